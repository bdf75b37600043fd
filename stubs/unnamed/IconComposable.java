// Stand-in for the material Icon composable (icon): it records the icon and its description.
package unnamed;

public final class IconComposable {
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // The modifier and tint are ignored here. Material's Icon sizes the icon through the
        // modifier and tints it.
        UiNode node = new UiNode("icon");
        node.text = icon.name;
        node.desc = description;
        composer.emit(node);
    }
}
