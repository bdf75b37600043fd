// Stand-ins for Compose UI's unit and geometry pieces: Density (PixelDensity), LayoutDirection
// (WritingDirection), IntRect (IntBounds), the bias alignments (Alignments, EdgeAlignments),
// DpOffset's text (OffsetFormat) and Constraints packed in a long (ConstraintsHelpers).
package unnamed

import kotlin.math.roundToInt

/** Density: dp to whole pixels. */
fun interface PixelDensity {
    fun getDensity(): Float

    fun roundToPx(dp: Float): Int {
        val px = dp * getDensity()
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }
}

enum class WritingDirection : LayoutDirection { Ltr, Rtl }

/** IntRect: left, top, right, bottom in pixels. */
data class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top

    /** The centre packed as an IntOffset: x in the high 32 bits, y in the low. */
    fun center(): Long = ((left + width / 2).toLong() shl 32) or ((top + height / 2).toLong() and 0xffffffffL)
}

fun interface HorizontalAlignment {
    fun align(size: Int, space: Int, layoutDirection: WritingDirection): Int
}

fun interface VerticalAlignment {
    fun align(size: Int, space: Int): Int
}

private fun biasAlign(size: Int, space: Int, bias: Float) = ((space - size) / 2f * (1 + bias)).roundToInt()

/** Alignment's start and end (mirrored right to left), top, bottom and vertical centre. */
object Alignments {
    @JvmField val start = HorizontalAlignment { size, space, dir -> biasAlign(size, space, if (dir == WritingDirection.Ltr) -1f else 1f) }
    @JvmField val end = HorizontalAlignment { size, space, dir -> biasAlign(size, space, if (dir == WritingDirection.Ltr) 1f else -1f) }
    @JvmField val top = VerticalAlignment { size, space -> biasAlign(size, space, -1f) }
    @JvmField val bottom = VerticalAlignment { size, space -> biasAlign(size, space, 1f) }
    @JvmField val centerVertically = VerticalAlignment { size, space -> biasAlign(size, space, 0f) }
}

/** AbsoluteAlignment's left and right: the window edges, whatever the layout direction. */
object EdgeAlignments {
    @JvmField val start = HorizontalAlignment { size, space, _ -> biasAlign(size, space, -1f) }
    @JvmField val end = HorizontalAlignment { size, space, _ -> biasAlign(size, space, 1f) }
}

/**
 * An unspecified DpOffset has NaN coordinates, so here it comes out as "(NaN.dp, NaN.dp)".
 * Compose's toString gives "DpOffset.Unspecified" for it.
 */
object OffsetFormat {
    /** A DpOffset (x and y as float bits in the high and low 32 bits) as "(x.dp, y.dp)". */
    @JvmStatic
    fun format(offset: Long): String =
        "(" + Float.fromBits((offset shr 32).toInt()) + ".dp, " + Float.fromBits(offset.toInt()) + ".dp)"
}

/**
 * Constraints packed in a long, 16 bits a bound: min width, max width, min height, max height from
 * the low bits up. A max of 0xFFFF is unbounded (Int.MAX_VALUE).
 */
object ConstraintsHelpers {
    private const val INF = 0xFFFF

    private fun field(c: Long, i: Int) = ((c ushr (16 * i)) and 0xFFFF).toInt()
    private fun max(c: Long, i: Int) = field(c, i).let { if (it == INF) Int.MAX_VALUE else it }
    /**
     * Bounds outside 0 to 65534, other than Int.MAX_VALUE, are clamped here without error; for
     * example, of(-5, 70000, 0, 0) stores 0 and 65534. Compose's Constraints accepts larger sizes
     * and throws on a negative minimum or on a maximum below its minimum.
     */
    private fun bits(v: Int) = (if (v == Int.MAX_VALUE) INF else v.coerceIn(0, INF - 1)).toLong()

    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)

    @JvmStatic fun minWidth(c: Long) = field(c, 0)
    @JvmStatic fun maxWidth(c: Long) = max(c, 1)
    @JvmStatic fun minHeight(c: Long) = field(c, 2)
    @JvmStatic fun maxHeight(c: Long) = max(c, 3)

    /** Constraints.copy with defaults: bit 1 of mask keeps minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight. */
    @JvmStatic
    fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = of(
        if (mask and 1 != 0) minWidth(c) else minWidth,
        if (mask and 2 != 0) maxWidth(c) else maxWidth,
        if (mask and 4 != 0) minHeight(c) else minHeight,
        if (mask and 8 != 0) maxHeight(c) else maxHeight,
    )

    /** Adds horizontal and vertical to both bounds of each axis, never below 0; unbounded stays. */
    @JvmStatic
    fun offset(c: Long, horizontal: Int, vertical: Int): Long {
        fun add(v: Int, d: Int) = if (v == Int.MAX_VALUE) v else (v + d).coerceAtLeast(0)
        return of(add(minWidth(c), horizontal), add(maxWidth(c), horizontal), add(minHeight(c), vertical), add(maxHeight(c), vertical))
    }
}
