// Stand-in for a continuation passed into the app's hand-written suspend functions: it wraps the
// caller's continuation and hands the result on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendContinuation implements ResumeHandle {
    public final Continuation<Object> target;

    @SuppressWarnings("unchecked")
    private SuspendContinuation(Continuation<?> target) {
        this.target = (Continuation<Object>) target;
    }

    public static SuspendContinuation of(Continuation<?> continuation) {
        return continuation instanceof SuspendContinuation ? (SuspendContinuation) continuation : new SuspendContinuation(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void j(Object result) {
        target.resumeWith(result);
    }
}
