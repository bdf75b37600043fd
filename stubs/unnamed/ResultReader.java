// Stand-in for a suspend function (its frame is ReadResultContinuation): waits for the source's
// result and hands it to the collector; Unit, or COROUTINE_SUSPENDED.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResultReader {
    public static Object read(ResultSource owner, ValueCollector collector, Continuation<?> completion) {
        ReadResultContinuation frame;
        if (completion instanceof ReadResultContinuation && (((ReadResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadResultContinuation(SuspendContinuation.of(completion));
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.owner = owner;
                frame.collector = collector;
                frame.label = 1;
                value = owner.result.await(frame);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return value;
                // fall through: the result is here
            case 1:
                ResultKt.throwOnFailure(value);
                frame.label = 2;
                if (frame.collector.emit(value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
