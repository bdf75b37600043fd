// Stand-in for the theme's content colours, the default of Locals.Key.
package unnamed;

public final class Theme {
    public final long contentColor = 0xFF1C1B1FL;
    public final long disabledColor = wt.b(0.38F, contentColor);
}
