// Stand-in for the material Text composable under the name TextLabels.
package unnamed;

public final class TextLabels {
    public static void label(String text, sm1 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        q23.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
