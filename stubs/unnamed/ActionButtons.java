// Stand-in for the material Icon composable under the name ActionButtons.
package unnamed;

public final class ActionButtons {
    public static void button(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposable.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
