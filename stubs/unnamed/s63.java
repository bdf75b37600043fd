// Stand-in for the material Typography: d headlineMedium, h titleMedium, k bodyMedium,
// m labelLarge.
package unnamed;

public class s63 {
    public final h33 d = new h33(28, 400);
    public final h33 h = new h33(16, 500);
    public final h33 k = new h33(14, 400);
    public final h33 m = new h33(14, 500);
}
