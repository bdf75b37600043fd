/*
 * Runs a voice call between two clients against an in-process ChatServer, then checks CallEngine
 * rules directly: held-back ICE candidates, joining twice, a failed leave and naming of the active
 * audio device. Clients come from ChatState modules that read the chat.baseUrl property, and they
 * register and log in through ChatApi. The connections read through VoiceCallManager's private
 * currentSession record their descriptions, candidates and disposal, which the assertions inspect.
 * Results that arrive asynchronously are awaited by polling.
 */
package unnamed

import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import org.webrtc.SessionDescription.Type
import unnamed.server.ChatServer

/** The voice call: two clients (MainActivity, each with its own module) call each other through the stand-in server; then the engine's rules. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    private val server = ChatServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.close()
        System.clearProperty("chat.baseUrl")
    }

    /**
     * The module's CallEngine must be a VoiceCallManager for session to be read.
     */
    private class Client(scope: ChatState) {
        val api = scope.get(ChatApi::class.java)
        val store = scope.get(SessionStore::class.java)
        val call = scope.get(CallEngine::class.java) as VoiceCallManager
        /**
         * Reads the private field by reflection on every access, so it always gives the current
         * session, which may be null.
         */
        val session get() = VoiceCallManager::class.java.getDeclaredField("currentSession").let { it.isAccessible = true; it.get(call) as CallSession? }
        /**
         * Null when there is no session or no peer with that id.
         */
        fun peer(id: Long) = session?.peers?.get(id)?.connection
    }

    /**
     * Registers and logs in with password pw, then copies the last session key the server holds
     * into the store's token.
     */
    private fun client(name: String): Client = runBlocking {
        System.setProperty("chat.baseUrl", server.baseUrl)
        val client = Client(ChatState(app).load(ActionDispatcher2(23)))
        client.api.register(name, "pw", "pw", name)
        client.api.login(name, "pw")
        client.store.token = server.sessions.keys.last()
        client
    }

    /**
     * Ann creates the room, and Bob asks to join; Ann approves the only pending request, so both
     * are members.
     */
    private fun twoInRoom(): Triple<Client, Client, Long> = runBlocking {
        val a = client("ann")
        val b = client("bob")
        val room = a.api.createRoom("Lobby").data!!.id
        b.api.requestJoinRoom(room)
        a.api.approveJoinRequest(a.api.getJoinRequests().data!!.single().id)
        Triple(a, b, room)
    }

    /**
     * Polls every 20 ms and fails with "timed out" once 5 seconds have passed.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * single fails if the username is missing or appears twice.
     */
    private fun id(name: String) = server.users.single { it.username == name }.id

    @Test
    fun twoClientsCallFromTheApp() = AppRun(server).use { ann ->
        ann.register("ann"); ann.login("ann")
        ann.click("创建聊天室"); ann.type("聊天室名称", "Lobby"); ann.click("创建")
        // Bob is a second client with a module of his own (the chat-room screen serves one activity).
        val bob = client("bob")
        // The room Ann created on screen is the only one on the server.
        val room = server.rooms.values.single().id
        runBlocking {
            bob.api.requestJoinRoom(room)
            // Approved through Ann's own activity module, where she is logged in.
            ann.activity.app.api.approveJoinRequest(server.joinRequests.single().id)
        }
        ann.click("Lobby")
        // Ann's engine is read from the module her activity holds, not from one the test builds.
        val annCall = Client(ann.activity.app.module)

        // Without the microphone the request's answer leads to the engine's refusal.
        ann.click("发起语音通话")
        // The result -1 equals PackageManager.PERMISSION_DENIED.
        ann.activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(-1))
        ann.sees("请先授予麦克风权限。")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // After the grant a second click starts the call, and it starts muted.
        ann.click("发起语音通话"); ann.sees("取消静音")
        // Bob joins through his engine directly; null means no error.
        assertNull(runBlocking { bob.call.join(room) })
        ann.sees("语音通话：ann、bob")

        // Ann offers to the newcomer, Bob answers; both apply the other's description and candidates.
        ann.until { annCall.peer(id("bob"))?.remoteCandidates?.isNotEmpty() == true && bob.peer(id("ann"))?.remoteCandidates?.isNotEmpty() == true }
        val toBob = annCall.peer(id("bob"))!!
        val toAnn = bob.peer(id("ann"))!!
        // Ann's side made the offer and holds Bob's answer; Bob's side is the mirror image.
        assertEquals(Type.OFFER to Type.ANSWER, toBob.localDescription!!.type to toBob.remoteDescription!!.type)
        assertEquals(Type.ANSWER to Type.OFFER, toAnn.localDescription!!.type to toAnn.remoteDescription!!.type)

        ann.click("取消静音"); ann.sees("静音")
        // Unmuting enables the track of Ann's only sender toward Bob.
        assertTrue(toBob.senders.single().track.enabled)

        // Bob leaves: Ann closes that peer; Ann hangs up.
        assertNull(runBlocking { bob.call.leave() })
        ann.sees("语音通话：ann")
        ann.until { annCall.peer(id("bob")) == null }
        // The connection kept from earlier must be disposed, not just removed from the session.
        assertTrue(toBob.disposed)
        ann.click("挂断")
        ann.until { ann.views().any { it.contentDescription == "发起语音通话" } }
        // Once the start button is back, the server's voice list for the room is empty.
        assertTrue(server.rooms.getValue(room).voice.isEmpty())
    }

    @Test
    fun pendingCandidatesJoinTwiceAndFailedLeave() = runBlocking {
        // Bob is needed only as a second room member.
        val (a, _, room) = twoInRoom()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertNull(a.call.join(room))
        val session = a.session!!
        // Joining the joined room again keeps the same session.
        assertNull(a.call.join(room))
        assertSame(session, a.session)

        // A candidate that comes before the remote description waits for it.
        val candidate = IceCandidateData("0", 0, "candidate:9 1 udp 1 10.0.0.9 5000 typ host")
        // Peer 99 has no user behind it; the candidate signal alone creates the peer and its
        // connection, and the candidate is held back.
        a.call.handleSignal(session, CandidateSignal(99, candidate), this)
        val connection = a.peer(99)!!
        assertTrue(connection.remoteCandidates.isEmpty())
        // The offer sets the remote description, after which the held candidate is added and the
        // pending list is emptied.
        a.call.handleSignal(session, OfferSignal(99, SdpData("offer", "v=0")), this)
        assertEquals(listOf(candidate.sdp), connection.remoteCandidates.map { it.sdp })
        assertTrue(session.peers.getValue(99).pendingCandidates.isEmpty())

        // A changed session token fails the leave request, but the call is released anyway.
        a.store.token = "other"
        // The leave request's error message is returned, yet the state resets to a default
        // CallState and the connection is disposed.
        assertEquals("语音连接已断开。", a.call.leave()?.message)
        assertEquals(CallState(), a.call.state.value)
        assertTrue(connection.disposed)
    }

    @Test
    fun deviceNamesByPreference() {
        // Only device naming is used, so an empty SessionStore is enough.
        val call = VoiceCallManager(app, client("ann").api, SessionStore())
        val manager = app.getSystemService(AudioManager::class.java)!!
        val audio = shadowOf(manager)
        // A device shows its product name; a blank one falls back to a label by type.
        fun device(type: Int, name: String = " ") = AudioDeviceInfoBuilder.newBuilder().setType(type).build().also {
            // The name and type live on the device's port, which the builder does not expose, so
            // they are set by reflection.
            val port = ReflectionHelpers.getField<Any>(it, "mPort")
            ReflectionHelpers.setField(port, "mName", name)
            // The shadow's builder does not map the built-in mic; its internal input type is set here.
            if (type == AudioDeviceInfo.TYPE_BUILTIN_MIC) ReflectionHelpers.setField(port, "mType", 0x80000004.toInt())
        }
        // With no input devices the generic microphone label is used.
        assertEquals("麦克风", call.activeDeviceName())
        audio.setInputDevices(listOf(device(AudioDeviceInfo.TYPE_TELEPHONY, "Line")))
        assertEquals("Line", call.activeDeviceName())
        // A blank built-in mic outranks a named telephony device, so device type matters more than
        // having a product name.
        audio.setInputDevices(listOf(device(AudioDeviceInfo.TYPE_TELEPHONY, "Line"), device(AudioDeviceInfo.TYPE_BUILTIN_MIC)))
        assertEquals("内置麦克风", call.activeDeviceName())
        // A USB headset outranks the built-in mic and is labelled as a wired headset.
        audio.setInputDevices(listOf(device(AudioDeviceInfo.TYPE_BUILTIN_MIC), device(AudioDeviceInfo.TYPE_USB_HEADSET)))
        assertEquals("有线耳机", call.activeDeviceName())
        // Bluetooth SCO outranks a wired headset.
        audio.setInputDevices(listOf(device(AudioDeviceInfo.TYPE_WIRED_HEADSET), device(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)))
        assertEquals("蓝牙耳机", call.activeDeviceName())
        val earpiece = device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
        audio.setAvailableCommunicationDevices(listOf(earpiece))
        // A communication device set on the AudioManager outranks the input list, and the earpiece
        // has its own label.
        manager.setCommunicationDevice(earpiece)
        assertEquals("听筒", call.activeDeviceName())
    }
}
