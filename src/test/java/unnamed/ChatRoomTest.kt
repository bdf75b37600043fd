/*
 * Exercises the chat room through MainActivity while a second member acts through its own ChatApi,
 * checking the screen against the server's stored messages, uploads, rooms and sessions. lobby
 * builds the common starting point: one room owned by the app's user, the second member joined and
 * the room open. The last test drives ChatScreenState, composed content and the download action
 * directly, without an activity.
 */
package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.os.Looper
import java.io.File
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The chat room (messages, text, attachments, room settings) from MainActivity, with a second member using the module's own API. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    private lateinit var bob: ChatApi
    private var roomId = 0L

    /** ann (the app) creates [name], bob joins it, ann opens it. */
    private fun AppRun.lobby(name: String = "Lobby") {
        register("ann"); login("ann")
        click("创建聊天室"); type("聊天室名称", name); click("创建"); sees(name)
        // A separate ChatState gives the second member a ChatApi apart from the app's.
        bob = ChatState(activity.application).load(ActionDispatcher2(23)).get(ChatApi::class.java)
        // single holds because only the room just created exists on the server.
        roomId = server.rooms.keys.single()
        val ann = activity.app.api
        runBlocking {
            bob.register("bob", "pw", "pw", "bob"); bob.login("bob", "pw"); bob.requestJoinRoom(roomId)
            // The approval goes through the app's API, so the one pending request is approved
            // without touching the screen.
            ann.approveJoinRequest(ann.getJoinRequests().data!!.single().id)
        }
        click(name)
    }

    /**
     * Own messages show bare text and another's start with the sender's name, so this picks both
     * kinds out of the buttons.
     */
    private fun AppRun.bubbles() = buttons().filter { it.startsWith("bob ") || it.startsWith("hello") }

    @Test
    fun roomShowsMessagesInOrderAndOwnerActionsOnlyToTheOwner() = AppRun().use { run ->
        run.lobby()
        runBlocking { bob.sendMessage(roomId, "one"); bob.sendMessage(roomId, "two") }
        // The bubbles appear in send order.
        run.until("messages") { run.bubbles() == listOf("bob one", "bob two") }
        run.click("更多操作"); run.sees("解散")
        // The second member makes a room of its own and the app's user asks to join it, so in that
        // room the app's user is not the owner.
        val bobs = runBlocking { bob.createRoom("Bobs").data!!.id.also { bob.sendMessage(it, "hi"); run.activity.app.api.requestJoinRoom(it) } }
        runBlocking { bob.approveJoinRequest(bob.getJoinRequests().data!!.single().id) }
        run.click("返回"); run.click("Bobs")
        run.until("members, then messages") { run.bubbles() == listOf("bob hi") } // the messages follow the members and my id
        run.click("更多操作"); run.sees("设置")
        // A non-owner's more-actions menu has settings but not the action the owner saw.
        assertFalse("解散" in run.buttons())
        run.click("设置"); run.sees(bobs.toString())
        // In the settings of a room the app's user does not own, the one button with neither text
        // nor description is disabled.
        assertFalse(run.views().single { it.contentDescription == null && it is android.widget.Button && it.text.isEmpty() }.isEnabled)
    }

    @Test
    fun textMessagesAreSentEditedAndDeleted() = AppRun().use { run ->
        run.lobby()
        // The message field has no label, so the empty label finds it.
        run.type("", "hello"); run.click("发送")
        // Reads page 0 back through the second member's API to prove the server stored the
        // message.
        run.until("sent") { runBlocking { bob.getMessages(roomId, 0).data!!.messages.map { it.text } } == listOf("hello") }
        runBlocking { bob.sendMessage(roomId, "hi") }
        run.until("both") { run.bubbles() == listOf("hello", "bob hi") }
        run.click("hello"); run.click("编辑消息"); run.type("消息内容", "hello!"); run.click("保存")
        run.until("edited") { run.bubbles() == listOf("hello!", "bob hi") }
        // A blank edit is refused with a message instead of being saved.
        run.click("hello!"); run.click("编辑消息"); run.type("消息内容", " "); run.click("保存")
        run.sees("消息不能为空。")
        run.click("hello!"); run.click("删除消息"); run.sees("确定删除这条消息吗？此操作无法撤销。"); run.click("删除")
        // Deleting removes the message on the server too, leaving only the other member's message.
        run.until("deleted") { run.bubbles() == listOf("bob hi") && run.server.messages.size == 1 }
    }

    @Test
    fun attachmentsUploadShowOpenAndPlay() = AppRun().use { run ->
        run.lobby()
        val activity = shadowOf(run.activity)
        // Registers the content, opens the picker through the attach menu, then hands the latest
        // started-for-result intent a RESULT_OK with the uri, as the picker would.
        fun pick(item: String, uri: String, body: () -> InputStream) {
            shadowOf(run.activity.contentResolver).registerInputStreamSupplier(Uri.parse(uri), body)
            run.click("Filled.AttachFile"); run.click(item)
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
            run.idle()
        }
        // For each message of the given type, gives its uploaded multipart parts keyed by part
        // name.
        fun parts(type: String) = run.server.messages.filter { it.type == type }.map { run.server.uploads[it.id]!!.associateBy { p -> p.name } }
        pick("发送图片", "content://files/pic.png") { "PNGDATA".byteInputStream() }
        run.click("[图片]")
        val image = parts("Image").single()
        // The image goes up as image/jpeg with its bytes unchanged.
        assertEquals("image/jpeg" to "PNGDATA", image["image"]!!.contentType to String(image["image"]!!.bytes))
        // The preview shows the width and height that the upload sent.
        run.sees(String(image["width"]!!.bytes) + "×" + String(image["height"]!!.bytes))
        run.click("关闭预览")

        pick("发送文件", "content://files/a%22b.txt") { "data".byteInputStream() }
        // The quote in the picked name becomes an underscore in the shown and uploaded file name.
        run.click("[文件] a_b.txt")
        val file = parts("File").single()["file"]!!
        assertEquals(listOf("a_b.txt", "application/octet-stream", "data"), listOf(file.fileName, file.contentType, String(file.bytes)))
        run.sees("已开始下载：a_b.txt")
        val request = shadowOf(run.activity.getSystemService(DownloadManager::class.java)).getRequest(0)
        // The download request must carry the session cookie of user id 1.
        val session = run.server.sessions.keys.first { run.server.sessions[it] == 1L }
        assertTrue(shadowOf(request).requestHeaders.any { it.first == "Cookie" && it.second == "SESSION=$session" })

        // The picked file's size comes from the content resolver: zero is refused before any request.
        shadowOf(run.activity.contentResolver).setCursor(Uri.parse("content://files/empty.txt"), RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)); setResults(arrayOf(arrayOf<Any>("empty.txt", 0L)))
        })
        pick("发送文件", "content://files/empty.txt") { ByteArray(0).inputStream() }
        run.sees("不能上传空文件。")
        val gate = CountDownLatch(1)
        // The first read blocks on the gate for up to 5 s and then yields one byte, and later
        // reads end the stream, so the upload is still in flight when cancel is clicked.
        pick("发送文件", "content://files/slow.bin") { object : InputStream() { var n = 0; override fun read() = if (n++ == 0 && gate.await(5, TimeUnit.SECONDS)) 120 else -1 } }
        run.click("取消上传"); gate.countDown()
        run.until("cancelled") { run.views().none { it.contentDescription == "取消上传" } }
        // Gives a late upload time to land. Still only the earlier file message exists, so the
        // cancelled upload never became a message.
        Thread.sleep(300)
        assertEquals(1, parts("File").size)

        run.click("录音")
        // Puts the bytes the upload should carry into cacheDir/voice.m4a, the file the recording
        // is read from.
        File(run.activity.cacheDir, "voice.m4a").writeBytes("VOICE".toByteArray())
        // Advancing the looper clock by 2 s makes the recorded duration 2000 ms, which is shown as
        // 2s.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        run.click("停止录音")
        run.sees("[语音] 2s")
        val voice = parts("Voice").single()
        assertEquals(listOf("audio/mp4", "VOICE", "2000"), listOf(voice["voice"]!!.contentType, String(voice["voice"]!!.bytes), String(voice["durationMs"]!!.bytes)))
        val id = run.server.messages.single { it.type == "Voice" }.id
        // Gives ShadowMediaPlayer a 1000 ms clip at the file's URL so that playback can start.
        // After 2 s the clip has ended and the playing label is gone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${App.BASE_URL}files/$id"), ShadowMediaPlayer.MediaInfo(1000, 0))
        run.click("[语音] 2s"); run.sees("[语音] 2s 播放中")
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        run.sees("[语音] 2s")
    }

    @Test
    fun ownerRenamesAndDissolvesTheRoom() = AppRun().use { run ->
        run.lobby()
        run.click("更多操作"); run.click("设置"); run.click("修改名称")
        // The new name shows in the room and, after going back, in the list.
        run.type("聊天室名称", "Hall"); run.click("保存"); run.sees("Hall")
        run.click("返回"); run.sees("我的聊天室"); run.sees("Hall")
        run.click("Hall"); run.click("更多操作"); run.click("解散"); run.sees("解散聊天室？"); run.click("解散")
        // Dissolving returns to the room list and removes the room from the server.
        run.until("dissolved") { "我的聊天室" in run.texts() && "Hall" !in run.buttons() && run.server.rooms.isEmpty() }
    }

    @Test
    fun rulesOfOwnerBubblesAndDownloadName() {
        val context = RuntimeEnvironment.getApplication()
        val api = ChatState(context).load(ActionDispatcher2(23)).get(ChatApi::class.java)
        // Builds the screen state directly, with its own repository and snackbar controller, so
        // the owner rules can be checked without the activity.
        val model = ChatScreenState(ClearableHandle(), null, Room(1, "R", 2), api, DefaultRoomsRepository(api), SnackbarController())
        fun compose(body: (Any?) -> Any?) = ComposeContext().compose(object : BinaryOp { override fun g(p1: Any?, p2: Any?) = body(p1) })
        // Makes member 3 a plain member and gives member 2 the given role, sets my id to me,
        // composes once and reads isOwner.
        fun owner(me: Long?, role: MemberRole): Boolean {
            model.participantsState.value = listOf(RoomMember(3, "x", MemberRole.Member), RoomMember(2, "y", role))
            model.ownerIdState.value = me
            var result = false
            compose { result = (model.buildState(0, it as ComposeContext) as ChatScreenUiState).isOwner }
            return result
        }
        // isOwner is true only when my id is 2 and member 2 has the Owner role. My id 3, the
        // Member role with my id 2, or no id at all each give false.
        assertEquals(listOf(true, false, false, false), listOf(owner(2, MemberRole.Owner), owner(3, MemberRole.Owner), owner(2, MemberRole.Member), owner(null, MemberRole.Owner)))
        model.clear()
        // Bubbles: another's message shows its sender, mine does not; an image shows as "[图片]".
        assertEquals(listOf("Alice 大家好，欢迎来到聊天室！", "[图片]"), listOf(16, 19).map { k -> compose { ChatScreenContent(k).invoke(it, 0) }.allText() })

        val tips = mutableListOf<String>()
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // Each name is cut to what follows its last slash or backslash, with the control
        // characters and the trailing space removed, and an empty result falls back to file. The
        // blank content type leaves the mime type unset.
        for (name in listOf("dir/sub\\a\r\n.txt ", "dir/")) SwitchLambda(9, context, TipHost { tips += it }).apply(FileAttachment("/files/9", name, " "))
        assertEquals(listOf("已开始下载：a.txt", "已开始下载：file"), tips)
        assertEquals(listOf("a.txt", "file"), (0L..1L).map { downloads.getRequest(it).let { r -> shadowOf(r).title.toString() } })
        // With no login made here, the request carries no cookie.
        assertTrue(shadowOf(downloads.getRequest(0)).requestHeaders.none { it.first == "Cookie" })
        assertEquals(null, shadowOf(downloads.getRequest(0)).mimeType)
    }
}
