/*
 * Stores cookies in memory and returns the ones matching a URL, with every read and write done
 * under one mutex. saveCookies replaces any cookie with the same name, domain and path, fills in a
 * missing domain or path from the URL, and records when it was saved. earliestExpiry caches the
 * soonest known expiry, so loadForRequest only scans for expired cookies once the clock has
 * reached that time.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CookieJarImpl : CookieJar {

    private val clock: Supplier<Long> = ClockImpl(0)
    private val mutex = Mutex()

    private val cookies = mutableListOf<StoredCookie>()

    @Volatile
    private var earliestExpiry = 0L

    companion object {

        /**
         * A set maxAge is in seconds and counts from now, so maxAge 60 with now 1000 gives 61000;
         * otherwise the cookie's own expiry is used, and null means it never expires.
         */
        private fun computeExpiry(request: Request2, now: Long): Long? {
            return if (request.maxAge != null) {
                now + 1000L * request.maxAge
            } else {
                request.cookie?.expiry
            }
        }

    }


    override suspend fun saveCookies(url: HttpUrl, request: Request2) {
        // Nothing is stored for a blank name, or for an explicit domain that the URL host does not
        // domain-match.
        if (request.name.isBlank() || (!request.domain.isNullOrBlank() && !CookieUtils.domainMatches(
                url.host, request.domain
            ))
        ) {
            return
        }

        mutex.withLock {
            // The domain and path are compared after URL defaults are applied, so saving again
            // with the same name, domain and path overwrites the old cookie.
            cookies.removeAll { cookie ->
                cookie.request.name == request.name &&
                        cookie.request.domain == CookieUtils.domainOrDefault(request, url.host) &&
                        cookie.request.path == CookieUtils.pathOrDefault(request, url.path)
            }

            val now: Long = clock.produce()

            // Mark the domain and path if not set.
            var sanitizedRequest: Request2 = request
            // A null path, or one not starting with "/", is replaced by the URL path.
            if (request.path?.startsWith("/") != true) {
                sanitizedRequest = sanitizedRequest.copy(path = url.path.value)
            }
            if (request.domain.isNullOrBlank()) {
                sanitizedRequest = sanitizedRequest.copy(domain = url.host)
            }

            cookies.add(StoredCookie(sanitizedRequest, now))

            val expiry = computeExpiry(request, now)
            // This only lowers the cached minimum, and only when an expiry is known.
            if (expiry != null && earliestExpiry > expiry) {
                earliestExpiry = expiry
            }
        }
    }

    override suspend fun loadForRequest(url: HttpUrl): List<Request2> {
        mutex.withLock {
            val now: Long = clock.produce()
            // Cookies expiring strictly before now are dropped. If no cookie is left with an
            // expiry, the minimum becomes Long.MAX_VALUE, so later loads skip this scan until a
            // save lowers it.
            if (now >= earliestExpiry) {
                cookies.removeAll { cookie ->
                    val expiry = computeExpiry(cookie.request, cookie.savedAt)
                    expiry != null && expiry < now
                }

                var newEarliestExpiry = Long.MAX_VALUE
                for (s in cookies) {
                    val expiry = computeExpiry(s.request, s.savedAt)
                    if (expiry != null) {
                        newEarliestExpiry = newEarliestExpiry.coerceAtMost(expiry)
                    }
                }
                earliestExpiry = newEarliestExpiry
            }

            return cookies.filter { cookie: StoredCookie ->
                CookieUtils.matches(cookie.request, url)
            }.map { it.request }
        }

    }

    override fun close() {}
}
