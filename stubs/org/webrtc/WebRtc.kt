// Stand-in for the WebRTC library (a media device stack): peer connections that create and accept
// session descriptions and hand out ICE candidates, with no media and no network of their own.
package org.webrtc

import android.content.Context
import org.webrtc.audio.JavaAudioDeviceModule

class MediaConstraints

open class MediaSource {
    var disposed = false
        private set

    fun dispose() {
        disposed = true
    }
}

class AudioSource : MediaSource()

class AudioTrack(val id: String, val source: AudioSource) {
    var enabled = true
        private set
    var disposed = false
        private set

    /** Enables or disables the track; a disposed track refuses. */
    fun setEnabled(enable: Boolean): Boolean {
        if (disposed) return false
        enabled = enable
        return true
    }

    fun dispose() {
        disposed = true
    }
}

class RtpSender(val track: AudioTrack, val streamIds: List<String>)

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        fun canonicalForm(): String = name.lowercase()

        companion object {
            @JvmStatic
            fun fromCanonicalForm(canonical: String): Type = valueOf(canonical.uppercase())
        }
    }
}

class IceCandidate(@JvmField val sdpMid: String?, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String)

interface SdpObserver {
    fun onCreateSuccess(description: SessionDescription)
    fun onSetSuccess()
    fun onCreateFailure(error: String?)
    fun onSetFailure(error: String?)
}

class PeerConnection internal constructor(private val configuration: RTCConfiguration, private val observer: Observer) {
    enum class SdpSemantics { PLAN_B, UNIFIED_PLAN }

    enum class PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    interface Observer {
        fun onIceCandidate(candidate: IceCandidate)
        fun onConnectionChange(newState: PeerConnectionState)
    }

    class IceServer(val urls: List<String>) {
        class Builder(private val urls: List<String>) {
            fun createIceServer() = IceServer(urls)
        }

        companion object {
            @JvmStatic
            fun builder(url: String) = Builder(listOf(url))
        }
    }

    class RTCConfiguration(val iceServers: List<IceServer>) {
        var sdpSemantics = SdpSemantics.PLAN_B
    }

    var localDescription: SessionDescription? = null
        private set
    var remoteDescription: SessionDescription? = null
        private set
    val remoteCandidates = mutableListOf<IceCandidate>()
    val senders = mutableListOf<RtpSender>()
    var disposed = false
        private set
    private var candidatesSent = 0

    fun addTrack(track: AudioTrack, streamIds: List<String>): RtpSender? {
        if (disposed || track.disposed) return null
        return RtpSender(track, streamIds).also { senders.add(it) }
    }

    /**
     * Calls the observer at once on the caller's thread and ignores the constraints, whereas the
     * library reports the result later on its signalling thread.
     */
    fun createOffer(observer: SdpObserver, constraints: MediaConstraints) {
        if (disposed) return observer.onCreateFailure("closed")
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, describe("offer")))
    }

    /** An answer needs the remote offer first. */
    fun createAnswer(observer: SdpObserver, constraints: MediaConstraints) {
        if (disposed || remoteDescription?.type != SessionDescription.Type.OFFER) {
            return observer.onCreateFailure("no remote offer")
        }
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, describe("answer")))
    }

    /** Setting the local description starts gathering: one host candidate is handed to the observer. */
    fun setLocalDescription(observer: SdpObserver, description: SessionDescription) {
        if (disposed) return observer.onSetFailure("closed")
        localDescription = description
        observer.onSetSuccess()
        candidatesSent++
        this.observer.onIceCandidate(IceCandidate("0", 0, "candidate:$candidatesSent 1 udp 2122260223 127.0.0.1 ${50000 + candidatesSent} typ host"))
        updateState()
    }

    fun setRemoteDescription(observer: SdpObserver, description: SessionDescription) {
        if (disposed) return observer.onSetFailure("closed")
        remoteDescription = description
        observer.onSetSuccess()
        updateState()
    }

    /** A candidate is taken only once the remote description is set. */
    fun addIceCandidate(candidate: IceCandidate): Boolean {
        if (disposed || remoteDescription == null) return false
        remoteCandidates.add(candidate)
        updateState()
        return true
    }

    fun dispose() {
        disposed = true
    }

    /**
     * Reports CONNECTED from descriptions and one remote candidate alone, with no connectivity
     * checks, unlike the library.
     */
    private fun updateState() {
        if (localDescription != null && remoteDescription != null && remoteCandidates.isNotEmpty()) {
            observer.onConnectionChange(PeerConnectionState.CONNECTED)
        }
    }

    /**
     * Builds a fixed minimal SDP with one msid line per sender, not one negotiated from the
     * constraints as the library does.
     */
    private fun describe(kind: String) =
        "v=0\r\no=- ${System.identityHashCode(this)} 2 IN IP4 127.0.0.1\r\ns=$kind\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\n" +
            senders.joinToString("") { "a=msid:${it.streamIds.joinToString(" ")} ${it.track.id}\r\n" }
}

class PeerConnectionFactory private constructor(val audioDeviceModule: JavaAudioDeviceModule?) {
    var disposed = false
        private set

    class InitializationOptions(val context: Context) {
        class Builder(private val context: Context) {
            fun createInitializationOptions() = InitializationOptions(context)
        }

        companion object {
            @JvmStatic
            fun builder(context: Context) = Builder(context)
        }
    }

    class Builder {
        private var audioDeviceModule: JavaAudioDeviceModule? = null

        fun setAudioDeviceModule(module: JavaAudioDeviceModule) = apply { audioDeviceModule = module }

        fun createPeerConnectionFactory(): PeerConnectionFactory {
            check(initialized) { "PeerConnectionFactory.initialize was not called" }
            return PeerConnectionFactory(audioDeviceModule)
        }
    }

    fun createAudioSource(constraints: MediaConstraints) = AudioSource()

    fun createAudioTrack(id: String, source: AudioSource) = AudioTrack(id, source)

    fun createPeerConnection(configuration: PeerConnection.RTCConfiguration, observer: PeerConnection.Observer): PeerConnection? =
        if (disposed) null else PeerConnection(configuration, observer)

    fun dispose() {
        disposed = true
    }

    companion object {
        @Volatile
        private var initialized = false

        @JvmStatic
        fun initialize(options: InitializationOptions) {
            initialized = true
        }

        @JvmStatic
        fun builder() = Builder()
    }
}
