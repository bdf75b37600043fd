// Stand-in for kotlin.jvm.internal.TypeIntrinsics' arity check (n) and a suspending yield (k0)
// whose saved frame is SuspendResumeImpl.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.YieldKt;

public final class f63 {
    public static Object n(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Gives the thread to other coroutines once, then returns Unit. */
    public static Object k0(Object unused, b10 completion) {
        SuspendResumeImpl frame;
        if (completion instanceof SuspendResumeImpl && (((SuspendResumeImpl) completion).label & 0x80000000) != 0) {
            frame = (SuspendResumeImpl) completion;
            frame.label -= 0x80000000;
        } else {
            frame = new SuspendResumeImpl(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
