// Stand-in for Kotlin's SuspendLambda: n is create, r is invokeSuspend, g is
// invoke (as a two-argument function).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda implements b10, BinaryOp {
    public SuspendTask(int arity, b10 completion) {
        super(arity, completion);
    }

    public abstract b10 n(b10 completion, Object value);

    public abstract Object r(Object result);

    /** A call as a function: the caller's continuation reaches g as a b10. */
    @Override
    public Object invoke(Object receiver, Object completion) {
        // Unlike a compiled suspend lambda, whose invoke calls create and then invokeSuspend, this
        // hands the call to g.
        return g(receiver, completion instanceof Continuation ? b10.of((Continuation<?>) completion) : completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) n(b10.of(completion), value);
    }
}
