// Stand-in for a suspend function's saved frame whose body is named resumeWith: continuation()
// is the frame as a continuation for the calls it suspends in; resuming it runs the body again
// and hands a final result on to completion.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationFrame {
    public final ResumeHandle completion;
    private final b10 continuation = new b10() {
        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void j(Object result) {
            Object outcome;
            try {
                outcome = ContinuationFrame.this.resumeWith(result);
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) completion.j(outcome);
        }
    };

    public ContinuationFrame(ResumeHandle completion) {
        this.completion = completion;
    }

    public abstract Object resumeWith(Object result);

    public final b10 continuation() {
        return continuation;
    }
}
