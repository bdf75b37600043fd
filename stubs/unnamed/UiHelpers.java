// Stand-in for Compose helpers: the padding modifier and the Filled.Close icon.
package unnamed;

public final class UiHelpers {
    private static ImageVector close;

    public static pm1 padding(Modifier m, float horizontal, float vertical) { return dj1.h0((sm1) m, horizontal, vertical); }

    public static ImageVector closeIcon() {
        // No path is added, so this icon draws nothing, unlike Compose's Filled.Close.
        if (close == null) close = new VectorBuilder("Filled.Close", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        return close;
    }
}
