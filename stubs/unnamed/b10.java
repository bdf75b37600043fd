// Stand-in for kotlin.coroutines.Continuation under its short name: j is resumeWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface b10 extends Continuation<Object> {
    default void j(Object result) {
        resumeWith(result);
    }

    /** Kotlin's Continuation.resume: resumes with a value. */
    default void resume(Object value) {
        j(value);
    }

    @Override
    default void resumeWith(Object result) {
        j(result);
    }

    /** The continuation itself when it is a b10, else a b10 that hands on to it. */
    static b10 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof b10) return (b10) continuation;
        return SuspendContinuation.of(continuation);
    }
}
