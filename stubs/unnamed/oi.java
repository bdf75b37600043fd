// Stand-in for a suspend lambda class of the app's under its short name (arity, completion,
// kind); it runs the body of its kind with its first argument as receiver. Kind 0 is the client's
// hook registered by ActionDispatcher2 case 16 (its owner writes its body).
package unnamed;

import kotlin.Unit;

public class oi extends SuspendTask implements BinaryOp {
    public final int kind;
    public Object receiver;

    public oi(int arity, b10 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver, Object completion) {
        return ((oi) n(b10.of((kotlin.coroutines.Continuation<?>) completion), receiver)).r(Unit.INSTANCE);
    }

    @Override
    public b10 n(b10 completion, Object receiver) {
        oi copy = new oi(2, completion, kind);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public Object r(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
