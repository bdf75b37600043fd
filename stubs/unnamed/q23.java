// Stand-in for the material Text composable (b): it records the text it shows.
package unnamed;

public final class q23 {
    public static void b(String text, sm1 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Modifier, colour and style go unused, unlike Material's Text.
        UiNode node = new UiNode("text");
        node.text = text;
        composer.emit(node);
    }
}
