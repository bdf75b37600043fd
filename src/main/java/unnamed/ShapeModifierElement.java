/*
 * Modifier element that configures a BackgroundNode with a color and a shape. createNode makes a
 * new node from these values, and updateNode pushes them into an existing node. Alpha is fixed at
 * 1 and takes part in equality and hashing along with color and shape.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ShapeModifierElement extends ModifierElement {
    public final long color;
    public final float alpha;
    public final OutlineShape shape;
    public ShapeModifierElement(long color, OutlineShape shape) {
        this.color = color;
        this.alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public ModifierNode createNode() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.shape = this.shape;
        // packed value of an unspecified size
        node.size = 9205357640488583168L;
        return node;
    }

    public boolean equals(Object other) {
        boolean isShapeModifierElement = other instanceof ShapeModifierElement;
        ShapeModifierElement that = (ShapeModifierElement) (!isShapeModifierElement ? null : other);
        return that != null && ColorValues.colorEquals(this.color, that.color) && this.alpha == that.alpha && Intrinsics.areEqual(this.shape, that.shape);
    }

    @Override
    public void updateNode(ModifierNode node) {
        BackgroundNode element = (BackgroundNode) node;
        element.color = this.color;
        OutlineShape newShape = this.shape;
        // Only a changed shape triggers the shape-change hook. The color is written
        // unconditionally, and a redraw is always requested.
        if (!Intrinsics.areEqual(element.shape, newShape)) {
            element.shape = newShape;
            NodeUpdates.onShapeChanged(element);
        }

        ContentHelpers.invalidateDraw(element);
    }

    public int hashCode() {
        int seed = ColorValues.hashSeed;
        // 961 is 31 squared, so color, alpha and shape are chained in the usual multiply-by-31
        // order.
        int colorHash = Long.hashCode(this.color) * 961;
        int alphaHash = GeneratedHelpers.addFloatHash(this.alpha, colorHash, 31);
        return this.shape.hashCode() + alphaHash;
    }
}
