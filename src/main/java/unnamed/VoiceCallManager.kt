/*
 * Runs a mesh of WebRTC audio-only peer connections for one voice room at a time, with room events
 * used as the signalling channel. join, leave and setMuted each take the mutex and update the
 * exposed CallState. Join builds a fresh factory and a muted local track, starts listen, then
 * announces itself with UserJoined. Each relayed signal from the event stream is turned into a
 * PeerSignal and passed to handleSignal, which creates peer connections on demand. release tears
 * everything down in reverse and restores the audio mode saved in the session.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

internal class VoiceCallManager(
    context: Context,
    private val transport: ChatApi,
    private val sessionStore: SessionStore
) : CallEngine {
    private val appContext = context.applicationContext
    private val audioManager = appContext.getSystemService(AudioManager::class.java)!!
    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow(CallState())

    /**
     * PeerConnectionFactory.initialize runs once per manager, while the factory, module, source
     * and track are rebuilt on every join.
     */
    private var factoryInitialized = false
    private var factory: PeerConnectionFactory? = null
    private var audioDeviceModule: JavaAudioDeviceModule? = null
    private var audioSource: AudioSource? = null
    private var localAudioTrack: AudioTrack? = null
    private var currentSession: CallSession? = null
    /**
     * Parallelism is limited to one, so stream handling and observer callbacks run one at a time;
     * SupervisorJob keeps a failed child from cancelling the scope.
     */
    private val signalScope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))
    private var signals: Job? = null

    override val state: StateFlow<CallState> = stateFlow.asStateFlow()

    override suspend fun join(roomId: Long): CallResult? = mutex.withLock {
        val token = sessionStore.token ?: return@withLock fail("语音连接尚未就绪。")
        // Joining the room already joined is a successful no-op.
        if (currentSession?.roomId == roomId) return@withLock null

        // A non-null result means UserExit for the previous room failed, and the join stops there.
        leaveLocked()?.let { return@withLock it }

        val permission = appContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return@withLock fail("请先授予麦克风权限。")
        }

        // The audio mode is captured here, before initFactory switches it, so that release can
        // restore it.
        val session = CallSession(roomId, token, audioManager.mode)
        // The session is stored before any resource is created, so release in the failure paths
        // below can dispose partially built state.
        currentSession = session
        try {
            initFactory()
            listen(session)
            sendRequest(session, UserJoined)?.let { error ->
                release()
                return@withLock error
            }

            stateFlow.value = stateFlow.value.copy(
                roomId = roomId,
                isMuted = true,
                deviceName = activeDeviceName()
            )
            null
        } catch (error: CancellationException) {
            // NonCancellable lets the exit request still be sent after cancellation; the mutex
            // stays held until it finishes.
            withContext(NonCancellable) {
                leaveLocked()
            }
            throw error
        } catch (error: Exception) {
            release()
            ApiError(error.message ?: "加入语音通话失败。", error)
        }
    }

    override suspend fun leave(): CallResult? = mutex.withLock {
        leaveLocked()
    }

    override suspend fun setMuted(muted: Boolean): CallResult? = mutex.withLock {
        val track = localAudioTrack ?: return@withLock fail("尚未加入语音通话。")
        // If the track refuses the change, the state is left as it was.
        if (!track.setEnabled(!muted)) return@withLock fail("无法切换麦克风状态。")
        stateFlow.value = stateFlow.value.copy(isMuted = muted)
        null
    }

    override fun activeDeviceName(): String {
        // On Android 12 and later, a chosen communication device wins over any scan of the inputs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val device = audioManager.communicationDevice
            if (device != null) return device.displayName()
        }

        val inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        // Inputs are ranked as Bluetooth SCO, then wired or USB headset, then built-in mic, then
        // any input. For example, with a built-in mic and a wired headset attached, the headset is
        // picked.
        val device = inputs.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
            ?: inputs.firstOrNull { it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_USB_HEADSET }
            ?: inputs.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
            ?: inputs.firstOrNull()

        return device?.displayName() ?: "麦克风"
    }

    /**
     * This does not take the mutex or send UserExit. With no session it returns at once, so
     * repeated calls are harmless.
     */
    override fun release() {
        val session = currentSession ?: return
        currentSession = null
        signals?.cancel()
        signals = null
        // The keys are copied first because closeConnection removes entries from the same map.
        session.peers.keys.toList().forEach { closeConnection(session, it) }

        // Peer connections and the track go before the factory that created them, and the factory
        // goes before its audio device module.
        localAudioTrack?.dispose()
        localAudioTrack = null
        audioSource?.dispose()
        audioSource = null
        factory?.dispose()
        factory = null
        audioDeviceModule?.release()
        audioDeviceModule = null

        audioManager.mode = session.previousAudioMode
        stateFlow.value = CallState()
    }

    internal suspend fun handleSignal(
        session: CallSession,
        signal: PeerSignal,
        scope: CoroutineScope
    ): CallResult? {
        val peerId = signal.peerId
        // The first signal from an unknown peer, of any kind, creates its connection. If creation
        // throws, getOrPut stores nothing.
        val peer = session.peers.getOrPut(peerId) {
            lateinit var connection: PeerConnection
            val observer = PeerObserver(
                { candidate ->
                    scope.launch {
                        // The identity check drops callbacks from a connection that has since been
                        // closed or replaced for the same peer.
                        if (session.peers[peerId]?.connection === connection) {
                            sendRequest(session, RtcConnCandidate(peerId, candidate))
                        }
                    }
                },
                {
                    scope.launch {
                        if (session.peers[peerId]?.connection === connection) {
                            closeConnection(session, peerId)
                        }
                    }
                }
            )
            val configuration = PeerConnection.RTCConfiguration(
                listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())
            )
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            // Both the factory and the created connection must be non-null, or an exception aborts
            // creation of the entry.
            connection = checkNotNull(checkNotNull(factory).createPeerConnection(configuration, observer))
            try {
                checkNotNull(connection.addTrack(checkNotNull(localAudioTrack), listOf("voice")))
                PeerEntry(connection)
            } catch (error: Exception) {
                // The native connection is disposed here because it would never reach the map.
                connection.dispose()
                throw error
            }
        }

        val connection = peer.connection
        try {
            return when (signal) {
                is PeerJoinedSignal -> {
                    // As used here, true asks for an offer and false for an answer. In
                    // setSessionDescription, true marks a description received from the peer.
                    val offer = connection.createSessionDescription(true)
                    connection.setSessionDescription(offer, false)
                    sendRequest(session, RtcConnOffer(signal.peerId, offer))
                }
                is OfferSignal -> {
                    connection.setSessionDescription(signal.description, true)
                    // Candidates queued while no remote description existed are applied now, then
                    // cleared so they are not added twice.
                    for (candidate in peer.pendingCandidates) {
                        addIceCandidate(connection, candidate)
                    }
                    peer.pendingCandidates.clear()
                    val answer = connection.createSessionDescription(false)
                    connection.setSessionDescription(answer, false)
                    sendRequest(session, RtcConnAnswer(signal.peerId, answer))
                }
                is AnswerSignal -> {
                    connection.setSessionDescription(signal.description, true)
                    for (candidate in peer.pendingCandidates) {
                        addIceCandidate(peer.connection, candidate)
                    }
                    peer.pendingCandidates.clear()
                    null
                }
                is CandidateSignal -> {
                    // Candidates arriving before the remote description are queued until it is set.
                    if (connection.remoteDescription == null) {
                        peer.pendingCandidates.add(signal.candidate)
                    } else {
                        addIceCandidate(connection, signal.candidate)
                    }
                    null
                }
            }
        } catch (error: Exception) {
            // A failing signal discards that peer's connection, so its next signal starts a new
            // one.
            closeConnection(session, signal.peerId)
            throw error
        }
    }

    private suspend fun leaveLocked(): CallResult? {
        val session = currentSession ?: return null
        release()
        // UserExit is sent after local teardown, using the token and room held in the detached
        // session.
        return sendRequest(session, UserExit)
    }

    /**
     * Collects the room's event stream in [signalScope] and returns once it is open: each relayed
     * message of this session becomes a PeerSignal for handleSignal, and a participant removed
     * closes that peer.
     */
    private suspend fun listen(session: CallSession) {
        val opened = CompletableDeferred<Unit>()
        signals = signalScope.launch {
            transport.collectFlow(EventFlow("/rooms/${session.roomId}/events") { line ->
                opened.complete(Unit)
                val event = Json.parseToJsonElement(line).jsonObject
                val type = event["type"]?.jsonPrimitive?.content
                mutex.withLock {
                    // Events that arrive after this session was left or replaced are ignored.
                    if (currentSession !== session) return@withLock
                    // After closing the removed peer, control falls through to the type check
                    // below and returns.
                    if (type == "voice_participant_removed") {
                        closeConnection(session, signalJson.decodeFromJsonElement(VoiceParticipantRemoved.serializer(), event).userId)
                    }
                    if (type != "voice_signal") return@withLock
                    val peerId = event.getValue("senderId").jsonPrimitive.long
                    val signal = when (val request = signalJson.decodeFromJsonElement(Request.serializer(), event.getValue("message"))) {
                        UserJoined -> PeerJoinedSignal(peerId)
                        is RtcConnOffer -> OfferSignal(peerId, request.sdp)
                        is RtcConnAnswer -> AnswerSignal(peerId, request.sdp)
                        is RtcConnCandidate -> CandidateSignal(peerId, request.candidate)
                        // A relayed UserExit is ignored here.
                        UserExit -> return@withLock
                    }
                    // Errors from one signal are swallowed so the stream keeps running;
                    // handleSignal has already closed that peer.
                    runCatching { handleSignal(session, signal, signalScope) }
                }
            })
            // Completing here covers a stream that ends before delivering any line.
            opened.complete(Unit)
        }
        // The wait is bounded at 5000 ms; on timeout, join continues as if the stream were open.
        withTimeoutOrNull(5_000) { opened.await() }
    }

    private fun initFactory() {
        if (!factoryInitialized) {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(appContext)
                    .createInitializationOptions()
            )
            factoryInitialized = true
        }

        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        val audioDeviceModule = JavaAudioDeviceModule.builder(appContext).createAudioDeviceModule()
        this.audioDeviceModule = audioDeviceModule

        val factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .createPeerConnectionFactory()
        this.factory = factory

        val source = factory.createAudioSource(MediaConstraints())
        audioSource = source

        val track = factory.createAudioTrack("voice", source)
        // The track starts disabled, which is why join reports isMuted as true.
        track.setEnabled(false)
        localAudioTrack = track
    }

    private suspend fun sendRequest(session: CallSession, request: Request): CallResult? {
        // If the stored token is now null or differs from the one the session joined with, nothing
        // is sent.
        if (sessionStore.token != session.token) {
            return fail("语音连接已断开。")
        }
        return transport.sendEvent(session.roomId, EventFilter(session.token, request)).error
    }

    private fun fail(message: String): ApiError {
        return ApiError(message, null)
    }

    companion object {
        /**
         * Unknown keys are ignored, so extra fields in events do not make decoding throw.
         */
        private val signalJson = Json { ignoreUnknownKeys = true }

        private fun closeConnection(session: CallSession, peerId: Long) {
            // Removing an absent peer does nothing.
            session.peers.remove(peerId)?.connection?.dispose()
        }

        private fun AudioDeviceInfo.displayName(): String {
            // A product name that is missing or blank after trimming falls back to a label based
            // on the device type.
            val productName = productName?.toString()?.trim().orEmpty()
            if (productName.isNotEmpty()) return productName
            return when (type) {
                AudioDeviceInfo.TYPE_BLE_HEADSET,
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "蓝牙耳机"
                AudioDeviceInfo.TYPE_WIRED_HEADSET,
                AudioDeviceInfo.TYPE_USB_HEADSET -> "有线耳机"
                AudioDeviceInfo.TYPE_BUILTIN_MIC -> "内置麦克风"
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "听筒"
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "扬声器"
                else -> "音频设备"
            }
        }
    }
}
