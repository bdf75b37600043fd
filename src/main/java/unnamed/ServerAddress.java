/*
 * Rewrites each outgoing request's scheme, host and port to the address in the chat.baseUrl system
 * property. The request goes out untouched when the property is unset, empty or unparsable.
 */
package unnamed;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends requests to the server named by the system property chat.baseUrl (for example
 * http://127.0.0.1:8080/) instead of the built-in address; the client still sees the built-in
 * address, so cookies stay under its host.
 */
public final class ServerAddress implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The property is read per request, so setting or clearing it takes effect on the next
        // call without rebuilding the client.
        String setting = System.getProperty("chat.baseUrl");
        HttpUrl base = setting == null || setting.isEmpty() ? null : HttpUrl.parse(setting);
        if (base == null) {
            return chain.proceed(chain.request());
        }
        HttpUrl url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
