/*
 * Connects an upstream flow to a collector by wrapping the collector together with the action, and
 * picks the wrapper by branch. The result is COROUTINE_SUSPENDED or Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class CoroutineAdapter implements FlowSource {
    /**
     * branch must match the runtime type of flow: 0 needs a tp and an action that is an oi, and
     * any other value needs a dk0. Otherwise the casts in a throw ClassCastException.
     */
    public final int branch;
    public final FlowSource flow;
    public final BinaryOp action;
    
    public CoroutineAdapter(FlowSource flow, BinaryOp action, int branch) {
        this.branch = branch;
        this.flow = flow;
        this.action = action;
    }
    
    @Override
    public final Object a(FlowCollector2 collector, b10 completion) {
        Object object;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int n = this.branch;
        BinaryOp binaryOp = this.action;
        FlowSource flow = this.flow;
        switch (n) {
            case 0:
                object = ((tp)flow)
                        .a(new f4(new x82(), collector, (oi)binaryOp, 2), completion);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends. Any other result
                // completes with Unit.INSTANCE.
                return (object == suspended) ? object : Unit.INSTANCE;
            default:
                object = ((dk0)flow).a(new ba0(collector, binaryOp), completion);
                return (object == suspended) ? object : Unit.INSTANCE;
        }
    }
}
