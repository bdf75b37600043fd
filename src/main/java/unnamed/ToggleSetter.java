/*
 * Sets toDisable to false and then toEnable to true, and returns Unit.INSTANCE. Branch 0 and every
 * other branch perform the same two writes.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleSetter implements Supplier {
    public final int branch;
    public final np1 toDisable;
    public final np1 toEnable;

    public ToggleSetter(np1 toDisable, np1 toEnable, int branch) {
        this.branch = branch;
        this.toDisable = toDisable;
        this.toEnable = toEnable;
    }

    @Override
    public final Object produce() {
        int branch = this.branch;
        Object unit = Unit.INSTANCE;
        np1 toEnable = this.toEnable;
        np1 toDisable = this.toDisable;
        switch (branch) {
            case 0:
                // toDisable is cleared before toEnable is set, so between the two writes both hold
                // false.
                toDisable.setValue(Boolean.FALSE);
                toEnable.setValue(Boolean.TRUE);
                return unit;
            default:
                toDisable.setValue(Boolean.FALSE);
                toEnable.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
