/*
 * Supplies the bodies of the HTTP client's configuration blocks. The kind given at construction
 * chooses which builder the argument is cast to, so a builder of another kind fails on the cast.
 * Any kind other than 0, 1 and 2 takes the timeout branch.
 */
package unnamed;

import kotlin.Unit;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.UserAgentConfig;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.json.JsonBuilder;
import okhttp3.OkHttpClient;

/**
 * The HTTP client's configuration blocks, selected by kind: 0 the user agent, 1 the JSON format,
 * 2 the OkHttp client, 26 the timeouts.
 */
public final class HttpClientSettings implements qn0 {
    public final int kind;

    public HttpClientSettings(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                ((UserAgentConfig) obj).setAgent("ChatClient/1.0 (Android)");
                return Unit.INSTANCE;
            case 1:
                // Unknown fields from a newer server are skipped, and a missing optional field takes
                // its default.
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                // With explicitNulls off, null properties are left out of the written JSON.
                json.setExplicitNulls(false);
                // With encodeDefaults on, a Json built here answers true to
                // shouldEncodeElementDefault, so MessageSerializer writes a message's type even
                // when it is Text.
                json.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 2:
                OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                builder.connectTimeout(10, TimeUnit.SECONDS);
                // The event stream stays open, so reads have no time limit.
                builder.readTimeout(0, TimeUnit.SECONDS);
                builder.addInterceptor(new ServerAddress());
                return Unit.INSTANCE;
            // The plugin's 10 000 ms connect timeout matches the engine's 10-second connect
            // timeout set in kind 2.
            default:
                ((HttpTimeoutConfig) obj).setConnectTimeoutMillis(10_000L);
                return Unit.INSTANCE;
        }
    }
}
