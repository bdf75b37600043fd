// Stand-in for the material Shapes (nothing is drawn, so it holds nothing).
package unnamed;

public final class ShapeSpec {
}
