/*
 * Drives registration, login, cookie-carried calls and logout through the ChatApi taken from a
 * ChatState module, against a ChatServer started in-process for each test. The server's address
 * reaches the module through the chat.baseUrl system property, which is set before load and
 * cleared after each test together with closing the server. The logged-in state is confirmed by
 * matching the HttpClient's session cookie with the single session the server holds.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.cookies
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.server.ChatServer

/** Log in, stay in and log out through the module's own client (ActionDispatcher2 23-29, ChatScreenContent 2) and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, closed in stop.
     */
    private val server = ChatServer().start()

    private fun module(baseUrl: String): ChatState {
        // Set before load, which builds the module that the returned ChatState serves.
        System.setProperty("chat.baseUrl", baseUrl)
        return ChatState(RuntimeEnvironment.getApplication()).load(ActionDispatcher2(23))
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("chat.baseUrl")
    }

    @Test
    fun registerLoginStayInLogOut() = runBlocking {
        val scope = module(server.baseUrl)
        val api = scope.get(ChatApi::class.java)
        // A refused call comes back with the server's plain-text body as its message.
        assertEquals("两次输入的密码不一致。", api.register("ann", "pw", "px", "Ann").error?.message)
        assertNull(api.register("ann", "pw", "pw", "Ann").error)
        // A successful registration does not log in; ping is still refused.
        assertEquals("请先登录。", api.ping().error?.message)
        assertEquals("用户名或密码错误。", api.login("ann", "bad").error?.message)

        assertNull(api.login("ann", "pw").error)
        val client = scope.get(HttpClient::class.java)
        // The cookie is found by the server's cookie name, and its value must be the only session
        // id the server created.
        val session = client.cookies("https://chat-server.example/").single { it.name == ChatServer.COOKIE }
        assertEquals(server.sessions.keys.single(), session.value)
        // Later calls carry the cookie, and their answers are decoded.
        assertNull(api.ping().error)
        val room = api.createRoom("Lobby").data!!
        assertEquals(listOf(Room(room.id, "Lobby", server.users.single().id)), api.getRooms().data)

        assertNull(api.logout().error)
        assertEquals("请先登录。", api.ping().error?.message)
    }

    @Test
    fun unreachableServerIsNoData() = runBlocking {
        // Starting and closing a server leaves an address where nothing listens; the failed call
        // reports ApiError.NoData rather than throwing.
        val closed = ChatServer().start()
        val url = closed.baseUrl
        closed.close()
        val api = module(url).get(ChatApi::class.java)
        assertSame(ApiError.NoData, api.ping().error)
    }
}
