// Stand-in for the material Typography: d headlineMedium, h titleMedium, k bodyMedium,
// m labelLarge.
package unnamed;

public class s63 {
    public final TextStyle d = new TextStyle(28, 400);
    public final TextStyle h = new TextStyle(16, 500);
    public final TextStyle k = new TextStyle(14, 400);
    public final TextStyle m = new TextStyle(14, 500);
}
