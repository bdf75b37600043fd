// Stand-in for kotlin.jvm.internal.Intrinsics' equality under its short name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class p21 {
    public static boolean L(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
