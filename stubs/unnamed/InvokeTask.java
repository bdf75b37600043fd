// Stand-in for the suspend lambda that runs a producer in a coroutine (kind 3).
package unnamed;

import kotlin.Unit;

public final class InvokeTask extends SuspendTask {
    public final Producer action;
    public final int kind;

    public InvokeTask(Producer action, b10 completion, int kind) {
        super(2, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public b10 n(b10 completion, Object value) {
        return new InvokeTask(action, completion, kind);
    }

    @Override
    public Object g(Object receiver, Object completion) {
        return ((InvokeTask) n((b10) completion, receiver)).r(Unit.INSTANCE);
    }

    @Override
    public Object r(Object result) {
        ResultUtils.e0(result);
        action.produce();
        return Unit.INSTANCE;
    }
}
