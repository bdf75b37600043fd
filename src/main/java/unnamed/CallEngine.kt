/*
 * Defines the voice-call contract the screens use, plus the WebRTC pieces an implementation builds
 * on: per-call and per-peer state, signals from other members, and observers. The observers turn
 * WebRTC callbacks into plain calls or coroutine resumptions. Engine results are ApiError values,
 * and the screens show the message of any non-null one. The two SDP observers let a suspended
 * create or set call resume with its outcome, or throw with the error text.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A room's voice call as the screens drive it. */
interface CallEngine {
    /**
     * The screens collect this; CallControls mirrors it and reloads members on every change.
     */
    val state: StateFlow<CallState>
    suspend fun join(roomId: Long): CallResult?
    suspend fun leave(): CallResult?
    suspend fun setMuted(muted: Boolean): CallResult?
    fun activeDeviceName(): String
    fun release()
}

/** What the call screen shows: the joined room (null outside a call), mute and the device. */
data class CallState(
    @JvmField val roomId: Long? = null,
    @JvmField val isMuted: Boolean = true,
    @JvmField val deviceName: String? = null
)

/** The signed-in user's session token, set at login. */
class SessionStore {
    /**
     * Volatile, so a token written on one thread is seen by readers on other threads.
     */
    @Volatile
    var token: String? = null
}

/** One joined call: its room, the token it was joined with, and a connection per peer. */
class CallSession(val roomId: Long, val token: String, val previousAudioMode: Int) {
    /**
     * Keyed by peer id, with one connection for each other member of the call.
     */
    val peers = mutableMapOf<Long, PeerEntry>()
}

class PeerEntry(val connection: PeerConnection) {
    val pendingCandidates = mutableListOf<IceCandidateData>()
}

/** A signal from another member of the call. */
sealed class PeerSignal(val peerId: Long)
class PeerJoinedSignal(peerId: Long) : PeerSignal(peerId)
class OfferSignal(peerId: Long, val description: SdpData) : PeerSignal(peerId)
class AnswerSignal(peerId: Long, val description: SdpData) : PeerSignal(peerId)
class CandidateSignal(peerId: Long, val candidate: IceCandidateData) : PeerSignal(peerId)

/** Hands a connection's own ICE candidates on, and tells when the connection is closed or failed. */
class PeerObserver(
    private val onCandidate: (IceCandidateData) -> Unit,
    private val onClosed: () -> Unit
) : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) {
        // Copies the candidate's fields into IceCandidateData so it can be handed on without
        // WebRTC types.
        onCandidate(IceCandidateData(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp))
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        // Only CLOSED and FAILED call onClosed. DISCONNECTED, which can recover, does not.
        if (newState == PeerConnection.PeerConnectionState.CLOSED || newState == PeerConnection.PeerConnectionState.FAILED) {
            onClosed()
        }
    }
}

/** Resumes with the created offer or answer. */
class OfferAnswerObserver(private val cont: CancellableContinuation<SessionDescription>) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) = cont.resume(description)
    /**
     * Set callbacks are ignored, so this observer resumes only for createOffer or createAnswer.
     * SdpObserverAdapter covers the set calls.
     */
    override fun onSetSuccess() {}
    override fun onCreateFailure(error: String?) = cont.resumeWithException(IllegalStateException(error))
    override fun onSetFailure(error: String?) {}
}

/** Resumes once a description is set. */
class SdpObserverAdapter(private val flags: Int, private val cont: CancellableContinuation<Unit>) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) {}
    /**
     * Resumes only on set success or failure; the create callbacks are ignored.
     */
    override fun onSetSuccess() = cont.resume(Unit)
    override fun onCreateFailure(error: String?) {}
    override fun onSetFailure(error: String?) = cont.resumeWithException(IllegalStateException(error))
}

/**
 * Wraps the description in SdpData and delegates to the SdpData overload. remote chooses the
 * remote side over the local one.
 */
suspend fun PeerConnection.setSessionDescription(description: SessionDescription, remote: Boolean) =
    setSessionDescription(SdpData(description), remote)
