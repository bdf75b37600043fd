/*
 * Groups a color palette, type scale and shape with a stroke width, which the constructor wraps in
 * a FloatState.
 */
package unnamed;

public final class ComponentStyle {

    public final ColorPalette colors;
    public final TypeScale typography;
    public final FloatState strokeWidth;
    public final ShapeSpec shape;

    public ComponentStyle(ColorPalette colors, TypeScale typography, float strokeWidth, ShapeSpec shape) {
        this.colors = colors;
        this.typography = typography;
        this.strokeWidth = new FloatState(strokeWidth);
        this.shape = shape;
    }
}
