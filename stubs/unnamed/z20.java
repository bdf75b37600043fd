// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under its short name.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class z20 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
