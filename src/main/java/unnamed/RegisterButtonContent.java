/*
 * Draws a button's inside from the enabled flag fixed at construction: the label when enabled,
 * otherwise an empty layout node.
 */
package unnamed;

import kotlin.Unit;

/**
 * Button contents: kind 0 is the register button's, its label (ActionDispatcher 22) while the
 * form is enabled; while it is not, the place where a progress indicator is drawn (nothing
 * drawn here).
 */
public final class RegisterButtonContent implements ThreeArgFunction {
    public final int kind;
    public final boolean enabled;

    public RegisterButtonContent(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        // The scope, composer and changed flags are passed unchanged to the label's body.
        if (enabled) return new ActionDispatcher(22).f(scope, composer, changed);
        ((Composer) composer).emit(new UiNode("layout"));
        return Unit.INSTANCE;
    }
}
