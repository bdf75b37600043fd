// Stand-in for the material Icon composable under the name IconComposable.
package unnamed;

public final class IconComposable {
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ox0.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
