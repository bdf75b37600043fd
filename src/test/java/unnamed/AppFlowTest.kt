/*
 * Drives the whole app through AppRun, a MainActivity working against a real ChatServer on a
 * loopback port. Each test checks both what the screens show and the server's own records: users,
 * sessions, rooms and join requests. Each test owns its server and activity and closes both
 * through use.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.server.ChatServer

/** Register, log in and out, rooms, join requests, the app version and the connection notices, each typed into MainActivity's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    @Test
    fun registerCreatesTheUserAndARefusalShowsTheServersMessage() = AppRun().use { run ->
        run.click("注册账号")
        run.type("登录账号", "ann"); run.type("昵称", "Ann"); run.type("密码", "pw"); run.type("确认密码", "px")
        // The first click opened the register form. Mismatched passwords keep the form open with
        // an error, and the corrected submit returns to login.
        run.click("注册账号")
        run.sees("两次输入的密码不一致。")
        run.type("确认密码", "pw")
        run.click("注册账号")
        run.sees("登录")
        assertEquals("Ann", run.server.users.single { it.username == "ann" }.nickname)
    }

    @Test
    fun logInStaysInAndLogsOut() = AppRun().use { run ->
        run.register("ann")
        run.type("登录账号", "ann"); run.type("密码", "bad")
        run.click("登录")
        run.sees("用户名或密码错误。")
        run.login("ann")
        // The token the app keeps is the one session the server holds, and logging out removes
        // both.
        assertEquals(run.server.sessions.keys.single(), run.activity.app.session.token)
        run.click("退出登录")
        run.sees("登录")
        assertTrue(run.server.sessions.isEmpty())
        assertNull(run.activity.app.session.token)
    }

    @Test
    fun createdRoomsAppearAndAnEmptyListShowsTheEmptyState() = AppRun().use { run ->
        run.register("ann"); run.login("ann")
        run.sees("还没有聊天室")
        // The screen's RefreshState ended the refresh that loaded the list.
        run.until("refreshed") { (run.activity.app.refresh.value as RefreshState).lastUpdateTime != Long.MIN_VALUE }
        run.createRoom("Lobby"); run.createRoom("Games")
        assertFalse("还没有聊天室" in run.texts())
        // Rooms are listed in the order they were created.
        assertEquals(listOf("Lobby", "Games"), run.buttons().filter { it == "Lobby" || it == "Games" })
    }

    @Test
    fun ownerApprovesOneJoinRequestAndRefusesAnother() = AppRun().use { run ->
        run.register("ann"); run.register("bob"); run.login("ann")
        run.createRoom("Lobby"); run.createRoom("Games")
        run.click("退出登录"); run.login("bob")
        // Sends one join request per server room. Waiting until the send button is gone keeps the
        // next click from landing on the still-open dialog.
        for (room in run.server.rooms.values) { run.click("加入聊天室"); run.type("要加入的房间 ID", room.id.toString()); run.click("发送申请"); run.until { "发送申请" !in run.buttons() } }
        run.sees("bob → Games")
        run.click("退出登录"); run.login("ann")
        run.sees("bob → Games")
        // Approves the first listed request; the wait then proves the Lobby request left the list
        // before the remaining one is refused.
        run.click("同意")
        run.until("approved") { "bob → Lobby" !in run.texts() }
        run.click("拒绝")
        run.sees("还没有新的入群申请")
        run.click("退出登录"); run.login("bob")
        // The second user now lists only the approved room, and the server keeps no decided
        // request.
        run.sees("Lobby")
        assertFalse("Games" in run.buttons())
        assertTrue(run.server.joinRequests.isEmpty())
    }

    @Test
    fun aNewerServerVersionShowsTheUpdateScreen() {
        AppRun().use { run ->
            run.until("version answered") { run.activity.app.versionCheck.isCompleted }
            run.idle(); assertFalse("请更新后继续使用" in run.texts()); run.sees("登录")
        }
        // A server that reports a higher app version shows the update screen instead of login.
        AppRun(ChatServer().start().apply { appVersion = 2 }).use { run -> run.sees("请更新后继续使用") }
    }

    @Test
    fun bannerShowsWhileTheServerIsDownAndNoticesNeedAHostState() = AppRun().use { run ->
        assertNull(runBlocking { SnackbarController().showSnackbar("x") })
        run.register("ann"); run.login("ann")
        val port = run.server.port
        // Without a host state attached, showSnackbar returned null. Restarting the server on the
        // same port lets the app's reconnect loop reach the new one, which clears the banner.
        run.server.close()
        run.sees("连接已断开，正在重连...")
        run.server = ChatServer(port).start()
        run.until("banner gone") { "连接已断开，正在重连..." !in run.texts() }
    }
}
