// Stand-in for Compose helpers: the padding modifiers (g0 all sides, h0 and i0 horizontal and
// vertical), PaddingValues (M), the Filled.Add icon (a0) and colour tokens of the item colours.
package unnamed;

public final class dj1 {
    public static final ColorSchemeKeyTokens x = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens B = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens y = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens z = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens K = ColorSchemeKeyTokens.OnSurface;
    public static final float L = 0.12F;
    private static ImageVector add;

    public static pm1 g0(sm1 m, float all) { return pm1.with(m, "padding", all, all); }

    public static pm1 h0(sm1 m, float horizontal, float vertical) { return pm1.with(m, "padding", horizontal, vertical); }

    /** Bit 0 of defaults leaves horizontal at 0, bit 1 vertical. */
    public static pm1 i0(sm1 m, float horizontal, float vertical, int defaults) {
        return h0(m, (defaults & 1) != 0 ? 0F : horizontal, (defaults & 2) != 0 ? 0F : vertical);
    }

    public static PaddingValues M(float start, float top, float end, float bottom) { return new PaddingValues(start, top, end, bottom); }

    public static ImageVector a0() {
        // The icon built here has no path, so it draws nothing, unlike Material's
        // Icons.Filled.Add, which draws a plus sign.
        if (add == null) add = new VectorBuilder("Filled.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        return add;
    }

    /** Resumes an intercepted continuation (through its dispatcher). */
    public static void m0(b10 continuation, Object result) {
        continuation.resumeWith(result);
    }
}
