// Stand-in for the Compose TextStyle: its font size (sp) and weight; Default is TextStyle.Default.
package unnamed;

public class TextStyle {
    /**
     * Compose's TextStyle.Default leaves size and weight unspecified; here they are 14 and 400.
     */
    public static final TextStyle Default = new TextStyle(14, 400);

    public final float fontSize;
    public final int fontWeight;

    public TextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
