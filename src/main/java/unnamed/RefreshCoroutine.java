/*
 * A suspend block with one receiver. When run, it calls d on the receiver's mm2 with mm2.k, the
 * stored id and 1. n copies the task with a new completion and receiver, and g goes through n and
 * then calls r directly with Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class RefreshCoroutine extends SuspendTask implements BinaryOp {
    
    /**
     * Only n sets this, on the copy it builds. Calling r on an instance whose receiver was never
     * set fails with a NullPointerException.
     */
    public Object receiver;

    public final long id;
    
    public RefreshCoroutine(long id, b10 completion) {
        super(2, completion);
        this.id = id;
    }
    
    /**
     * Builds a fresh instance bound to the receiver, then runs it with Unit.INSTANCE.
     */
    @Override
    public final Object g(Object paramObject1, Object paramObject2) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) n((b10) paramObject2,
                (km2) paramObject1);
        Object unit = Unit.INSTANCE;
        refreshCoroutine.r(unit);
        return unit;
    }
    
    @Override
    public final b10 n(b10 completion, Object receiver) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.id, completion);
        refreshCoroutine.receiver = receiver;
        return refreshCoroutine;
    }
    
    @Override
    public final Object r(Object paramObject) {
        ResultUtils.e0(paramObject);
        mm2 mm2 = ((km2) this.receiver).a;
        mm2.d(mm2.k, this.id, 1);
        return Unit.INSTANCE;
    }
}
