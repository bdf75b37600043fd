/*
 * A BinaryOp that renders a screen with its captured scope, modifier, locals, callbacks and theme.
 * The constructor used fixes kind: the eight-argument form gives kind 0, which calls
 * ScreenContentHelpers.content, and the seven-argument form gives kind 1, which calls preview.
 */
package unnamed;
import kotlin.Unit;

public final class ScreenContent implements BinaryOp {
    public final int kind;
    public final int changed;
    public final LocalState locals;
    public final ScreenCallbacks callbacks;
    public final boolean force;
    public final Modifier modifier;
    public final Supplier scope;
    public final ScreenTheme theme;

    /**
     * Stores kind 0. The stored changed value is forwarded to content as its last argument.
     */
    public ScreenContent(Supplier supplier, Modifier modifier, boolean force, LocalState localState, ScreenCallbacks screenCallbacks, ScreenTheme screenTheme, int ignored, int changed) {
        this.kind = 0;
        this.scope = supplier;
        this.modifier = modifier;
        this.force = force;
        this.locals = localState;
        this.callbacks = screenCallbacks;
        this.theme = screenTheme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Calling getClass on the Integer throws if it is null; apart from that, its value
                // is ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The content branch derives its flags from a fixed constant, not from
                // this.changed.
                int i = ComposeHelpers.updateChangedFlags(1572913);
                ScreenContentHelpers.content(this.scope, this.modifier, this.force, this.locals, this.callbacks, this.theme, composer, i, this.changed);
                return Unit.INSTANCE;
            default:
                Composer previewComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The preview branch derives its flags from this.changed with the low bit set.
                int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                ScreenContentHelpers.preview(this.scope, this.modifier, this.force, this.locals, this.callbacks, this.theme, previewComposer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores kind 1, which selects the preview branch.
     */
    public ScreenContent(Supplier supplier, Modifier modifier, boolean force, LocalState localState, ScreenCallbacks screenCallbacks, ScreenTheme screenTheme, int changed) {
        this.kind = 1;
        this.scope = supplier;
        this.modifier = modifier;
        this.force = force;
        this.locals = localState;
        this.callbacks = screenCallbacks;
        this.theme = screenTheme;
        this.changed = changed;
    }
}
