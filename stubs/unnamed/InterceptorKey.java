// Stand-in for the key of the continuation interceptor in a coroutine context.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class InterceptorKey {
    public static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;
}
