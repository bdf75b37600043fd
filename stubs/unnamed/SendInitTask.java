// Stand-in for the suspend lambda that sends a session's initial message (kind picks the body;
// StateMachineTask launches kind 0).
package unnamed;

import kotlin.Unit;

public final class SendInitTask extends SuspendTask {
    public final MessageSession session;
    public final int kind;

    public SendInitTask(MessageSession session, b10 completion, int kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public b10 n(b10 completion, Object value) {
        return new SendInitTask(session, completion, kind);
    }

    @Override
    public Object g(Object receiver, Object completion) {
        return ((SendInitTask) n((b10) completion, receiver)).r(Unit.INSTANCE);
    }

    @Override
    public Object r(Object result) {
        ResultUtils.e0(result);
        session.sendInitMessage();
        return Unit.INSTANCE;
    }
}
