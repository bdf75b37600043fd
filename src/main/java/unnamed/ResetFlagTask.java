package unnamed;

import kotlin.Unit;

/**
 * Both kinds do the same thing: clear the holder's active flag and return Unit.INSTANCE.
 */
public final class ResetFlagTask implements Producer {
    public final int kind;
    public final FlagOwner holder;

    public ResetFlagTask(int kind, FlagOwner holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                this.holder.active = false;
                return (Unit.INSTANCE);
            }

            default: {
                this.holder.active = false;
                return (Unit.INSTANCE);
            }
        }
    }
}
