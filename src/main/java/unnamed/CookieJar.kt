/*
 * Adapts Ktor's cookie storage to the app's own types. The plugin's addCookie and get calls become
 * saveCookies and loadForRequest, with an HttpUrl built from the request's host and path, and
 * stored Request2 values are turned back into Cookie objects. Request2 keeps its source Cookie, so
 * expiry, secure and httpOnly survive the round trip. CookieUtils holds the domain and path rules
 * for choosing a stored cookie for a URL, and ClockImpl gives a shifted current time.
 */
package unnamed

import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url

/** Cookie storage for the client's cookie plugin, in the app's own cookie and URL types. */
interface CookieJar : CookiesStorage {
    suspend fun saveCookies(url: HttpUrl, request: Request2)
    suspend fun loadForRequest(url: HttpUrl): List<Request2>

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) = saveCookies(HttpUrl(requestUrl), Request2(cookie))

    override suspend fun get(requestUrl: Url): List<Cookie> = loadForRequest(HttpUrl(requestUrl)).map { it.toCookie() }
}

/** The host and path of a request's URL. */
class HttpUrl(@JvmField val host: String, val path: UrlPath) {
    /**
     * An empty encoded path, as for a bare host, becomes "/" so path matching has a root path to
     * compare against.
     */
    constructor(url: Url) : this(url.host, UrlPath(url.encodedPath.ifEmpty { "/" }))
}

@JvmInline
value class UrlPath(val value: String)

/** A cookie as stored: name, value, lifetime in seconds, domain and path, and the cookie it came from. */
data class Request2(
    val name: String,
    val value: String,
    val maxAge: Int? = null,
    val domain: String? = null,
    val path: String? = null,
    val cookie: Cookie? = null
) {
    constructor(cookie: Cookie) : this(cookie.name, cookie.value, cookie.maxAge, cookie.domain, cookie.path, cookie)

    /**
     * Without a source cookie, expires is null and secure and httpOnly are false.
     */
    fun toCookie() = Cookie(name, value, maxAge = maxAge, expires = cookie?.expires, domain = domain, path = path,
        secure = cookie?.secure ?: false, httpOnly = cookie?.httpOnly ?: false)
}

/** The cookie's absolute expiry in milliseconds, when it has one. */
val Cookie.expiry: Long? get() = expires?.timestamp

/** A stored cookie and the time it was saved. */
class StoredCookie(val request: Request2, val savedAt: Long)

/** The current time in milliseconds, moved by [offset]. */
class ClockImpl(private val offset: Long) : Supplier<Long> {
    /**
     * An offset of -1000 gives a time one second before now.
     */
    override fun produce(): Long = System.currentTimeMillis() + offset
}

object CookieUtils {
    /** The host is the domain or one of its subdomains; a leading dot of the domain is ignored. */
    @JvmStatic
    fun domainMatches(host: String, domain: String): Boolean {
        // Example: host "Chat.Example.com" and domain ".example.com" give bare "example.com". The
        // lowercased host ends with ".example.com", so it matches, while "badexample.com" does
        // not, because the dot is required.
        val bare = domain.trimStart('.').lowercase()
        val lowerHost = host.lowercase()
        return lowerHost == bare || lowerHost.endsWith(".$bare")
    }

    /**
     * A blank or absent domain falls back to the request's host.
     */
    @JvmStatic
    fun domainOrDefault(cookie: Request2, host: String): String =
        if (cookie.domain.isNullOrBlank()) host else cookie.domain

    /**
     * The cookie's path is kept only when it starts with "/". Otherwise, including when it is
     * null, the request's path is used.
     */
    @JvmStatic
    fun pathOrDefault(cookie: Request2, path: UrlPath): String =
        if (cookie.path?.startsWith("/") == true) cookie.path else path.value

    /** The cookie's domain matches the URL's host and its path is the URL's path or a parent of it. */
    @JvmStatic
    fun matches(cookie: Request2, url: HttpUrl): Boolean {
        // A cookie with no domain never matches. A missing path counts as "/", which matches every
        // path that starts with "/".
        val domain = cookie.domain ?: return false
        if (!domainMatches(url.host, domain)) return false
        val cookiePath = cookie.path ?: "/"
        val path = url.path.value
        // Prefix matching stops at a segment boundary. With cookie path "/api", "/api/rooms"
        // matches because the next character is '/', but "/apix" does not. With "/api/" the prefix
        // alone is enough. The index is in range because the path is longer whenever it differs
        // from its prefix.
        return path == cookiePath || (path.startsWith(cookiePath) &&
            (cookiePath.endsWith("/") || path[cookiePath.length] == '/'))
    }
}
