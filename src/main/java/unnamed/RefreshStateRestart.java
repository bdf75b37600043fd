/*
 * Composes a RefreshState again by calling its Render with the stored changed flags and bit 0 set.
 * Neither kind nor the flags argument is read.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambdas: kind 11 composes a RefreshState again with the same changed flags. */
public final class RefreshStateRestart implements BinaryOp {
    public final int changed;
    public final int kind;
    public final Object target;

    public RefreshStateRestart(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object g(Object composer, Object flags) {
        ((RefreshState) target).Render(ComposeHelpers.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
