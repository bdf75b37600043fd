// Stand-in for a cancellable continuation: q resumes the suspended caller with a value.
package unnamed;

public final class lq2 implements kp1 {
    private final kotlin.coroutines.Continuation<Object> continuation;

    public lq2(kotlin.coroutines.Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void q(Object value) {
        continuation.resumeWith(value);
    }
}
