// Stand-in for kotlin.jvm.internal.Intrinsics' checks (equality, null checks, failures).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
