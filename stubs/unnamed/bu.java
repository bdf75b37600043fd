// Stand-in for the material ColorScheme (light): s is onSurfaceVariant; X, Y, Z cache the item
// colours made from it.
package unnamed;

public class bu {
    public final long s = 0xFF49454FL;
    public el X;
    public el Y;
    public el Z;

    public long color(ColorSchemeKeyTokens token) {
        switch (token) {
            case Primary: return 0xFF6750A4L;
            case OnPrimary: case Surface: return 0xFFFFFFFFL;
            case OnSurface: return 0xFF1C1B1FL;
            case Outline: return 0xFF79747EL;
            case SecondaryContainer: return 0xFFE8DEF8L;
            case OnSecondaryContainer: return 0xFF1D192BL;
            // Unlisted tokens all give s here; Compose maps each token to its own colour.
            default: return s;
        }
    }
}
