// Stand-in for a screen host composable: content shows, in a column node, the composable lambda
// the scope supplies (when it supplies one); preview shows the same.
package unnamed;

public final class ScreenContentHelpers {
    public static void content(Supplier scope, Modifier modifier, boolean force, LocalState locals, ScreenCallbacks callbacks,
                               ScreenTheme theme, Composer composer, int flags, int changed) {
        Object body = scope.produce();
        composer.emitInto(new UiNode("layout"), () -> {
            if (body instanceof BinaryOp) ((BinaryOp) body).g(composer, 0);
        });
    }

    public static void preview(Supplier scope, Modifier modifier, boolean force, LocalState locals, ScreenCallbacks callbacks,
                               ScreenTheme theme, Composer composer, int flags) {
        content(scope, modifier, force, locals, callbacks, theme, composer, flags, 0);
    }
}
