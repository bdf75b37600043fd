/*
 * Element that describes a styled node by nine values. create builds a new StyledNode from them,
 * and update copies the same nine values onto an existing node. equals and hashCode decide whether
 * two elements count as the same description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StyledNodeElement extends NodeElement {
    public final ShapeKind shape;
    public final Dimension offsetX;
    public final Dimension offsetY;
    public final Dimension sizeX;
    public final FillSpec fillColor;
    public final BorderSpec border;
    public final LayoutMode flags;
    public final Producer painter;
    public final AlignmentSpec alignment;

    public StyledNodeElement(ShapeKind shape, Dimension offsetX, Dimension offsetY, Dimension sizeX, FillSpec fillColor, BorderSpec border, LayoutMode flags, Producer painter, AlignmentSpec alignment) {

        this.shape = shape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.sizeX = sizeX;
        this.fillColor = fillColor;
        this.border = border;
        this.flags = flags;
        this.painter = painter;
        this.alignment = alignment;
    }

    /**
     * Passes every field to the new node in the same order as the constructor, so a new node and
     * an updated one end up with the same state.
     */
    @Override
    public final ElementNode create() {
        Producer painter = this.painter;
        AlignmentSpec alignment = this.alignment;
        StyledNode node = new StyledNode(this.shape, offsetX, offsetY, sizeX, fillColor, border, flags, painter, alignment);

        return (ElementNode) node;
    }

    /**
     * painter is compared by reference and shape and flags by ==. fillColor is compared with
     * equals, which requires a non-null fillColor on the other element.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StyledNodeElement)) return false;
        StyledNodeElement o = (StyledNodeElement) other;

        return o.shape == this.shape
        && Intrinsics.areEqual(o.offsetX, this.offsetX)
        && Intrinsics.areEqual(o.offsetY, this.offsetY)
        && Intrinsics.areEqual(o.sizeX, this.sizeX)
        && o.fillColor.equals(this.fillColor)
        && Intrinsics.areEqual(o.border, this.border)
        && o.flags == this.flags
        && o.painter == this.painter
        && Intrinsics.areEqual(o.alignment, this.alignment);
    }

    /**
     * The node is changed in place, field by field. The cast requires a node built by create.
     */
    @Override
    public final void update(ElementNode node) {
        StyledNode target = (StyledNode) node;
        target.shape = this.shape;
        target.offsetX = this.offsetX;
        target.offsetY = this.offsetY;
        target.sizeX = this.sizeX;
        target.fillColor = this.fillColor;
        target.border = this.border;
        target.flags = this.flags;
        target.painter = this.painter;
        target.alignment = this.alignment;
    }

    /**
     * fillColor and border add the hash of their value field rather than of the object itself.
     * offsetX, offsetY and sizeX add 0 when null.
     */
    @Override
    public final int hashCode() {

        int result = this.shape.hashCode();
        result = 31 * result + (this.offsetX != null ? this.offsetX.hashCode() : 0);
        result = 31 * result + (this.offsetY != null ? this.offsetY.hashCode() : 0);
        result = 31 * result + (this.sizeX != null ? this.sizeX.hashCode() : 0);
        result = 31 * result + fillColor.value.hashCode();
        result = 31 * result + border.value.hashCode();
        result = 31 * result + painter.hashCode();
        // This step multiplies the sum by 31, and flags is then added unmultiplied.
        result = 31 * (result + alignment.hashCode());
        return result + flags.hashCode();
    }
}
