// Stand-in for kotlin.jvm.internal.Intrinsics' null checks and failures.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
