// Stand-ins for Compose's popup positioning: PopupPositionProvider (PopupPositioner), the callback
// that receives the chosen bounds (PositionCallback) and the menu position candidates
// (MenuPosition.Horizontal/Vertical: anchor and window alignments).
package unnamed

interface PopupPositioner {
    fun calculatePosition(anchor: IntBounds, windowSize: Long, layoutDirection: WritingDirection, popupSize: Long): Long
}

fun interface PositionCallback {
    fun invoke(anchor: IntBounds, popup: IntBounds)
}

fun interface HorizontalPositionRule {
    fun position(anchor: IntBounds, windowSize: Long, popupWidth: Int, layoutDirection: WritingDirection): Int
}

fun interface VerticalPositionRule {
    fun position(anchor: IntBounds, windowSize: Long, popupHeight: Int): Int
}

/** The popup's menuAlignment point on the anchor's anchorAlignment point, moved by offset (mirrored right to left). */
class HorizontalAnchorAlignment(
    private val menuAlignment: HorizontalAlignment,
    private val anchorAlignment: HorizontalAlignment,
    private val offset: Int,
) : HorizontalPositionRule {
    override fun position(anchor: IntBounds, windowSize: Long, popupWidth: Int, layoutDirection: WritingDirection): Int =
        anchor.left + anchorAlignment.align(0, anchor.width, layoutDirection) -
            menuAlignment.align(0, popupWidth, layoutDirection) +
            if (layoutDirection == WritingDirection.Ltr) offset else -offset
}

/** The popup aligned in the window's width. */
class HorizontalWindowAlignment(private val alignment: HorizontalAlignment) : HorizontalPositionRule {
    /**
     * No margin here; Material3's window alignment keeps a margin from the edges and centres a
     * popup too wide for it.
     */
    override fun position(anchor: IntBounds, windowSize: Long, popupWidth: Int, layoutDirection: WritingDirection): Int =
        alignment.align(popupWidth, (windowSize shr 32).toInt(), layoutDirection)
}

/** The popup's menuAlignment point on the anchor's anchorAlignment point, moved down by offset. */
class VerticalAnchorAlignment(
    private val menuAlignment: VerticalAlignment,
    private val anchorAlignment: VerticalAlignment,
    private val offset: Int,
) : VerticalPositionRule {
    override fun position(anchor: IntBounds, windowSize: Long, popupHeight: Int): Int =
        anchor.top + anchorAlignment.align(0, anchor.height) - menuAlignment.align(0, popupHeight) + offset
}

/**
 * The popup aligned in the window's height, kept margin from its edges; a popup too tall for that
 * is centred.
 */
class VerticalWindowAlignment(private val alignment: VerticalAlignment, private val margin: Int) : VerticalPositionRule {
    override fun position(anchor: IntBounds, windowSize: Long, popupHeight: Int): Int {
        val height = windowSize.toInt()
        if (popupHeight >= height - 2 * margin) return Alignments.centerVertically.align(popupHeight, height)
        return alignment.align(popupHeight, height).coerceIn(margin, height - margin - popupHeight)
    }
}
