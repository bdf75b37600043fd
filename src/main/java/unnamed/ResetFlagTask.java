package unnamed;

/**
 * Both kinds do the same thing: clear the holder's active flag and return VoidResult.INSTANCE.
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
                return (VoidResult.INSTANCE);
            }

            default: {
                this.holder.active = false;
                return (VoidResult.INSTANCE);
            }
        }
    }
}
