// Stand-in for the material icons the code takes ready-made (back, cancel, more, call), each a
// named vector built once (nothing is drawn).
package unnamed;

import java.util.HashMap;

public final class Icons {
    private static final HashMap<String, ImageVector> made = new HashMap<>();

    static synchronized ImageVector named(String name) {
        return made.computeIfAbsent(name, n -> new VectorBuilder(n, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }

    public static ImageVector backIcon() { return named("AutoMirrored.Filled.ArrowBack"); }

    public static ImageVector cancelIcon() { return named("Filled.Cancel"); }

    public static ImageVector moreIcon() { return named("Filled.MoreVert"); }
}
