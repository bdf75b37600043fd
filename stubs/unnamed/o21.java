// Stand-in for Compose UI helpers: y materializes a modifier, l is the background modifier, and
// n, l (fields) and m are the outlined colours' tokens and alpha.
package unnamed;

public final class o21 {
    public static final ColorSchemeKeyTokens n = ColorSchemeKeyTokens.Outline;
    public static final ColorSchemeKeyTokens l = ColorSchemeKeyTokens.OnSurface;
    public static final float m = 0.12F;

    public static sm1 y(Composer composer, sm1 m) { return ModifierMaterializer.materialize(composer, m); }

    public static pm1 l(sm1 m, Object color, Object shape) { return pm1.with(m, "background", color, shape); }
}
