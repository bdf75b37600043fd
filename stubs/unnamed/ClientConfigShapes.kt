// Stand-in for the inlined internals of ktor's HttpClient(OkHttp) { } builder as the decompiled
// config code reaches them: zt0/Recorder is HttpClientConfig (pipeline the engine block, e
// followRedirects, g expectSuccess, a install), nu1/ClientConfigBuilder is OkHttpConfig (backoff its
// OkHttpClient.Builder block, maxRetries the client cache size), ClientConfig the OkHttp engine made from it, Pipeline a
// `T.() -> Unit` block, Backoff the empty block, CookieRemover ktor's chaining of two blocks, p the
// defaultRequest { } adapter, the plugin keys (w50, pg3, tu0, e00, pt0, tf1) the real plugins, xz a
// content negotiation registration and JsonTypeMatcher the JSON content-type matcher.
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** A configuration block run on its receiver. */
interface Pipeline : qn0 {
    fun invoke(value: Any?): Any? = h(value)
}

/** The block that does nothing (the default of every engine block). */
class Backoff(@JvmField val kind: Int) : Pipeline {
    override fun h(value: Any?): Any? = Unit
}

/** Runs [first], then [second]: how ktor adds a block to one already set. */
class CookieRemover(@JvmField val kind: Int, @JvmField val first: qn0, @JvmField val second: qn0) : Pipeline {
    override fun h(value: Any?): Any? {
        first.h(value)
        second.h(value)
        return Unit
    }
}

/** defaultRequest { block } : runs the block on the DefaultRequest builder. */
class p(@JvmField val kind: Int, @JvmField val block: qn0) : qn0 {
    override fun h(value: Any?): Any? = block.h(value)
}

/** HttpClientConfig: the recorded client settings, installs going straight to the real config. */
open class zt0 {
    @JvmField val config = HttpClientConfig<OkHttpConfig>()
    @JvmField var pipeline: Pipeline = Backoff(0)
    @JvmField var e = true
    @JvmField var g = false

    @Suppress("UNCHECKED_CAST")
    fun a(plugin: HttpClientPlugin<*, *>, block: qn0) =
        config.install(plugin as HttpClientPlugin<Any, Any>) { block.h(this) }

    /** The real config with the recorded flags. */
    fun build(): HttpClientConfig<OkHttpConfig> = config.also {
        // Only the two flags are copied, and the recorded pipeline never reaches config's engine
        // block, whereas ktor's HttpClient hands its config's engine block to the engine factory
        // when it creates the engine.
        it.followRedirects = e
        it.expectSuccess = g
    }
}

class Recorder : zt0()

/** OkHttpConfig as the engine blocks fill it. */
open class nu1 {
    @JvmField var backoff: Pipeline = Backoff(0)
    @JvmField var maxRetries = 10
}

class ClientConfigBuilder : nu1()

/** The OkHttp engine made from a filled [nu1]. */
class ClientConfig(builder: nu1) {
    @JvmField val engine = OkHttpEngine(OkHttpConfig().apply {
        clientCacheSize = builder.maxRetries
        config { builder.backoff.h(this) }
    })

    companion object {
        @JvmField val DEFAULT = OkHttp
    }
}

object w50 { @JvmField val b: HttpClientPlugin<*, *> = DefaultRequest.Plugin }
object pg3 { @JvmField val d: HttpClientPlugin<*, *> = HttpTimeout }
object tu0 { @JvmField val h: HttpClientPlugin<*, *> = HttpCookies }
object e00 { @JvmField val e: HttpClientPlugin<*, *> = ContentNegotiation }
object pt0 { @JvmField val b: HttpClientPlugin<*, *> = HttpCallValidator }
object tf1 { @JvmField val c: HttpClientPlugin<*, *> = UserAgent }

/** The plugin key of DefaultRequest's companion, read and dropped by the config code. */
class df1
object x50 { @JvmField val a = df1() }

/** The JSON content type. */
object ContentTypes { @JvmField val a = ContentType.Application.Json }

/** URLBuilder.takeFrom(String). */
object UrlPaths {
    @JvmStatic fun c(builder: URLBuilder, url: String) = builder.takeFrom(url)
}

/** A format constant read and dropped by the config code. */
object h51 { @JvmField val a = 0 }

/** A content negotiation registration: converter, content type sent, content types accepted. */
class xz(@JvmField val a: io.ktor.serialization.ContentConverter, @JvmField val b: ContentType, @JvmField val c: io.ktor.http.ContentTypeMatcher)

/** Accepts [type] and any type of its family with a +json suffix, parameters ignored. */
class JsonTypeMatcher(private val type: ContentType) : io.ktor.http.ContentTypeMatcher {
    override fun contains(contentType: ContentType) = contentType.match(type.withoutParameters()) ||
        (contentType.contentType == type.contentType && contentType.contentSubtype.endsWith("+json"))
}
