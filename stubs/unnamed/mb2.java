// Stand-in for kotlin.Result.exceptionOrNull under its short name.
package unnamed;

import kotlin.Result;

public final class mb2 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
