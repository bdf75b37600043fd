// Stand-in for the material Icon composable (a): it records the icon and its description.
package unnamed;

public final class ox0 {
    public static void a(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        UiNode node = new UiNode("icon");
        node.text = icon.name;
        node.desc = description;
        composer.emit(node);
    }
}
