// Stand-in for the suspend lambda that keeps a connection node active while its scope lives:
// it marks the node active and waits until it is cancelled, then marks it inactive.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;

public final class CollectTask extends SuspendTask {
    public final ConnectionNode node;
    public int label;

    public CollectTask(ConnectionNode node, b10 completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public b10 n(b10 completion, Object value) {
        return new CollectTask(node, completion);
    }

    @Override
    public Object g(Object receiver, Object completion) {
        return ((CollectTask) n((b10) completion, receiver)).r(Unit.INSTANCE);
    }

    @Override
    public Object r(Object result) {
        if (label == 0) {
            ResultUtils.e0(result);
            node.active = true;
            label = 1;
            Object waited = DelayKt.awaitCancellation(this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return waited;
        }
        node.active = false;
        ResultUtils.e0(result);
        return Unit.INSTANCE;
    }
}
