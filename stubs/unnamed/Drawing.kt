// Stand-ins for Compose UI's drawing pieces: packed colours (ColorValues), the modifier elements and
// nodes (ModifierElement/ModifierNode, NodeElement/ElementNode, both Modifier.Node), the background
// node (BackgroundNode) and its Shape (OutlineShape), the styled node and its parts (StyledNode),
// a graphics layer's state (LayerState, FlagGroup, IntArrayBuffer, LayerModes) and node
// invalidation (NodeUpdates, LayoutHelpers).
package unnamed

object ColorValues {
    /** Color.Black, a layer's default shadow colour. */
    @JvmField val defaultColor: Long = 0xFF000000L shl 32
    @JvmField val hashSeed: Int = 0

    @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = a == b
}

open class ModifierNode : NodeBase()

abstract class ModifierElement {
    abstract fun createNode(): ModifierNode
    abstract fun updateNode(node: ModifierNode)
}

open class ElementNode : NodeBase()

abstract class NodeElement {
    abstract fun create(): ElementNode
    abstract fun update(node: ElementNode)
}

/** Shape: gives its outline for a size (packed width and height floats). */
fun interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: WritingDirection, density: PixelDensity): ComponentStyleHelpers
}

/** RectangleShape: the outline is the whole size. */
object RectangleShape : OutlineShape {
    override fun createOutline(size: Long, layoutDirection: WritingDirection, density: PixelDensity) =
        Outline(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}

/** Draws a colour behind the content in a shape; the outline is cached for the size last drawn. */
class BackgroundNode : ModifierNode() {
    @JvmField var color: Long = 0
    @JvmField var shape: OutlineShape? = null
    @JvmField var size: Long = UNSPECIFIED_SIZE
    @JvmField var lastOutline: Any? = null

    companion object {
        const val UNSPECIFIED_SIZE = 9205357640488583168L
    }
}

object NodeUpdates {
    /** An updated node that reads locals measures and draws again. */
    @JvmStatic
    fun update(node: NodeBase) {
        LayoutHelpers.invalidate(node)
        ContentHelpers.invalidateDraw(node)
    }

    /** A new shape drops the cached outline, so the next draw builds it again. */
    @JvmStatic
    fun onShapeChanged(node: BackgroundNode) {
        node.lastOutline = null
        node.size = BackgroundNode.UNSPECIFIED_SIZE
    }
}

object LayoutHelpers {
    /** Requests a new measure of the node's layout node; a detached node requests nothing. */
    @JvmStatic
    fun invalidate(node: NodeBase) {
        node.layoutNode?.measurePending = true
    }

    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

class ShapeKind
class Dimension
class LayoutMode
class AlignmentSpec
data class FillSpec(@JvmField val value: Any)
data class BorderSpec(@JvmField val value: Any)

class StyledNode(
    @JvmField var shape: ShapeKind,
    @JvmField var offsetX: Dimension?,
    @JvmField var offsetY: Dimension?,
    @JvmField var sizeX: Dimension?,
    @JvmField var fillColor: FillSpec,
    @JvmField var border: BorderSpec,
    @JvmField var flags: LayoutMode,
    @JvmField var painter: Producer,
    @JvmField var alignment: AlignmentSpec,
) : ElementNode()

class FlagGroup {
    @JvmField val pressed = MutableValueState(false)
    @JvmField val hovered = MutableValueState(false)
    @JvmField val focused = MutableValueState(false)
    @JvmField val dragged = MutableValueState(false)
}

class IntArrayBuffer(@JvmField val values: IntArray) {
    @JvmField var count = values.size
}

object LayerModes {
    const val initial = 0
}

/** A graphics layer's state: activity, interaction flags, colour, scale, a buffer, mode and offset. */
class LayerState {
    @JvmField val active = MutableValueState(false)
    @JvmField var enabled = false
    @JvmField val flags = FlagGroup()
    @JvmField var color = ColorValues.defaultColor
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var buffer: IntArrayBuffer? = null
    @JvmField var mode = LayerModes.initial
    @JvmField var offset = 0L

    fun setEnabled(value: Boolean) { enabled = value }
}
