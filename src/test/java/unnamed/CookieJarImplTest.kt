/*
 * Drives one CookieJarImpl per test through addCookie and get, covering replacement, expiry,
 * domain matching and path matching. Each check compares the name=value strings that get returns,
 * in the order it returns them.
 */
package unnamed

import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CookieJarImplTest {
    private val jar = CookieJarImpl()
    private val login = Url("http://chat.test/login")

    /**
     * Reads the jar for url and turns each cookie into name=value, so a whole result can be
     * compared as a list with its order kept.
     */
    private fun names(url: String) = runBlocking { jar.get(Url(url)).map { "${it.name}=${it.value}" } }

    @Test
    fun reSentCookieReplacesItsCopy() = runBlocking {
        jar.addCookie(login, Cookie("session", "one", path = "/"))
        jar.addCookie(login, Cookie("session", "two", path = "/"))
        // A cookie with the same name and path from the same site replaces the earlier one instead
        // of being stored a second time.
        assertEquals(listOf("session=two"), names("http://chat.test/rooms"))
    }

    @Test
    fun expiredCookiesAreSwept() = runBlocking {
        jar.addCookie(login, Cookie("old", "x", path = "/", expires = GMTDate(System.currentTimeMillis() - 1000)))
        jar.addCookie(login, Cookie("gone", "x", path = "/", maxAge = 0))
        jar.addCookie(login, Cookie("fresh", "y", path = "/", maxAge = 60))
        Thread.sleep(2) // maxAge 0 expires at the saving millisecond; the load comes after it
        assertEquals(listOf("fresh=y"), names("http://chat.test/"))
    }

    @Test
    fun cookieForAnotherDomainIsDropped() = runBlocking {
        jar.addCookie(login, Cookie("foreign", "x", domain = "other.test", path = "/"))
        jar.addCookie(login, Cookie("sub", "y", domain = ".chat.test", path = "/"))
        // The leading dot in .chat.test lets the cookie match subdomains such as api.chat.test.
        // The cookie naming other.test was saved from chat.test, so it reaches neither host.
        assertEquals(listOf("sub=y"), names("http://api.chat.test/"))
        assertEquals(emptyList<String>(), names("http://other.test/"))
    }

    @Test
    fun pathMatchesOnlyItselfAndBelow() = runBlocking {
        jar.addCookie(Url("http://chat.test/rooms/1"), Cookie("room", "1", path = "/rooms"))
        jar.addCookie(Url("http://chat.test/rooms/1"), Cookie("defaulted", "2"))
        assertEquals(listOf("room=1"), names("http://chat.test/rooms/2"))
        // /roomsx starts with /rooms but is not below it, so plain string-prefix matching would
        // wrongly send the cookie here.
        assertEquals(emptyList<String>(), names("http://chat.test/roomsx"))
        // With no path given, the defaulted cookie reaches /rooms/1/members but not /rooms/2, so
        // its path comes from the whole request path /rooms/1. The two cookies come back in the
        // order they were added.
        assertEquals(listOf("room=1", "defaulted=2"), names("http://chat.test/rooms/1/members"))
    }
}
