// Stand-in for material bottom-sheet tokens: f the drag handle's height, g its vertical padding.
package unnamed;

public final class v00 {
    public static final float f = 4.0F;
    public static final float g = 22.0F;
}
