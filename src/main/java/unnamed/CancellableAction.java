/*
 * Deferred action chosen by id that acts only when enabled and always returns Unit: id 0 calls the
 * wrapped Supplier, any other id passes Unit to the pending value that owner.i() returns.
 */
package unnamed;

import kotlin.Unit;

public final class CancellableAction implements Supplier {

    public final int id;

    public final boolean enabled;
    public final Object target;

    public CancellableAction(int id, Object target, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object produce() {
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (this.id) {
            case 0:
                Supplier supplier = (Supplier) target;
                if (enabled) {
                    supplier.produce();
                }
                return Unit.INSTANCE;
            default:
                u7 owner = (u7) target;
                if (enabled) {
                    kp1 pending = owner.i();
                    // With no pending value, an enabled call does nothing.
                    if (pending != null) {
                        ((lq2) pending).q(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
