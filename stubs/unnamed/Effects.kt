// Stand-ins for Compose UI modifier effects: the offset and graphics-layer nodes (OffsetNode,
// LayerModifierNode), WindowInsets values and their union (InsetsValue, CombinedInsets, InsetsSink),
// drag scrolling (DragScroller, ScrollableConfig, ScrollAxis, DragEvent, Offset as PackedOffset and
// OffsetMath) and cached drawing (ColorSource, Outline, DrawCacheScope, DrawBlock, DrawContentScope,
// OutlineDrawing).
package unnamed

import kotlin.math.max

/** Modifier.offset's node: x and y in dp, mirrored right to left when rtlAware. */
class OffsetNode(@JvmField var x: Float, @JvmField var y: Float, @JvmField var rtlAware: Boolean) : ModifierNode()

/** Modifier.graphicsLayer's node: the block that sets up the layer its content is placed with. */
class LayerModifierNode(@JvmField var layerBlock: UnaryFunction) : ModifierNode()

/** The union of two insets: each side is the larger of the two. */
class CombinedInsets(private val first: InsetsValue, private val second: InsetsValue) : InsetsValue {
    override fun a(density: PixelDensity) = max(first.a(density), second.a(density))
    override fun b(density: PixelDensity) = max(first.b(density), second.b(density))
    override fun c(density: PixelDensity, layoutDirection: LayoutDirection) = max(first.c(density, layoutDirection), second.c(density, layoutDirection))
    override fun d(density: PixelDensity, layoutDirection: LayoutDirection) = max(first.d(density, layoutDirection), second.d(density, layoutDirection))
}

/** Holds the insets a node consumes, as state. */
class InsetsSink(initial: InsetsValue) {
    @JvmField val state = MutableValueState(initial)
}

enum class ScrollAxis { Vertical, Horizontal }

class ScrollableConfig(@JvmField val orientation: ScrollAxis)

/** A drag's change as an Offset; reverse when the content scrolls against the drag. */
class DragEvent(@JvmField val delta: Long, @JvmField val reverse: Boolean)

fun interface DragScroller {
    /** Scrolls by an Offset from a source (1 is user input); returns what was consumed. */
    fun scrollBy(source: Int, delta: Long): Long
}

/** Offset: x and y as float bits in the high and low 32 bits. */
data class PackedOffset(@JvmField val packedValue: Long)

object OffsetMath {
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    private fun x(o: Long) = Float.fromBits((o shr 32).toInt())
    private fun y(o: Long) = Float.fromBits(o.toInt())

    /** Offset.copy with one coordinate given: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    @JvmStatic
    fun copy(offset: Long, value: Float, mask: Int): Long = if (mask == 1) pack(x(offset), value) else pack(value, y(offset))

    @JvmStatic
    fun times(factor: Float, offset: Long): Long = pack(x(offset) * factor, y(offset) * factor)
}

/** ColorProducer: the colour to draw now, packed. */
fun interface ColorSource {
    fun color(): Long
}

/** Outline: a shape's outline for a size; a rectangle of that size here. */
class Outline(@JvmField val width: Float, @JvmField val height: Float) : ComponentStyleHelpers()

interface DrawParams {
    val size: Long
    val layoutDirection: WritingDirection
}

/** CacheDrawScope: what is drawn is built once per size and direction; onDrawWithContent keeps the block. */
class DrawCacheScope(@JvmField val cacheParams: DrawParams, private val density: Float) : PixelDensity {
    @JvmField var drawBlock: DrawBlock? = null

    override fun getDensity() = density

    /**
     * Only the block is kept and handed back. Compose's onDrawWithContent returns a DrawResult,
     * and the cache here is never rebuilt or cleared.
     */
    fun onDrawWithContent(block: DrawBlock): DrawBlock {
        drawBlock = block
        return block
    }
}

/** ContentDrawScope: records what is drawn, in order. */
class DrawContentScope {
    @JvmField val drawn = ArrayList<Any>()

    fun drawContent() {
        // A marker string is recorded instead of drawing. Compose's drawContent draws the node's
        // content.
        drawn += "content"
    }
}

/** The draw block of a background: it draws behind, with the given block, then the content. */
class DrawBlock(@JvmField val kind: Int, private val behind: UnaryFunction) : UnaryFunction {
    override fun apply(t: Any?): Any? {
        behind.apply(t)
        (t as DrawContentScope).drawContent()
        return kotlin.Unit
    }
}

object OutlineDrawing {
    @JvmStatic
    fun drawOutline(scope: DrawContentScope, outline: ComponentStyleHelpers, color: Long) {
        // The outline and colour are recorded as a pair rather than painted. Compose's drawOutline
        // fills the outline's shape with the colour.
        scope.drawn.add(listOf(outline, color))
    }
}
