// Stand-in for kotlin.coroutines.intrinsics under its short name: y creates a coroutine of a
// block with a receiver, K intercepts it, j0 starts a block at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class r20 {
    @SuppressWarnings("unchecked")
    public static Continuation<?> y(Object receiver, Continuation<?> completion, Object block) {
        return IntrinsicsKt.createCoroutineUnintercepted((Function2<Object, Continuation<Object>, Object>) block, receiver, (Continuation<Object>) completion);
    }

    public static b10 K(Continuation<?> continuation) {
        return b10.of(IntrinsicsKt.intercepted(continuation));
    }

    @SuppressWarnings("unchecked")
    public static Object j0(Object block, Object receiver, Continuation<?> completion) {
        return ((Function2<Object, Object, Object>) block).invoke(receiver, completion);
    }
}
