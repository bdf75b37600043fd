// Stand-in for the suspend lambda that collapses a bottom sheet to its partly expanded position.
package unnamed;

import kotlin.Unit;

public final class SheetTask extends SuspendTask {
    public final BottomSheetModel target;
    public final int kind;

    public SheetTask(BottomSheetModel target, b10 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public b10 n(b10 completion, Object value) {
        return new SheetTask(target, completion, kind);
    }

    @Override
    public Object g(Object receiver, Object completion) {
        return ((SheetTask) n((b10) completion, receiver)).r(Unit.INSTANCE);
    }

    @Override
    public Object r(Object result) {
        ResultUtils.e0(result);
        // Sets the position at once and returns, unlike Compose's partialExpand, which suspends
        // while it animates the sheet there.
        target.position = SheetPosition.PartiallyExpanded;
        return Unit.INSTANCE;
    }
}
