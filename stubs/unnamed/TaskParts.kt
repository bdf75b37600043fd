// Stand-ins for the collaborators of StateMachineTask's kinds: an exit counter (0), a message
// session (1), bring-into-view bounds and scroll coordination (2, 4), request parameters (3),
// participant providers (5), pointer input caching (6), a bottom sheet (7), layout tracking (8),
// paging (9), list helpers, and view-tree listener handles (the default kind).
package unnamed

import android.content.Context
import android.view.View
import kotlin.math.ceil
import kotlin.math.floor

/** Kotlin's (T) -> R function type under the app's name. */
interface Action1 : Function1<Any?, Any?>

/** A mutable value that can be written (Compose's MutableState). */
interface WritableValue : np1


class ExitHandler(@JvmField val state: StateCounter)

class StatusEvent(@JvmField val status: Int)

/** Fails once the tracked exit has been released. */
class ExitTracker {
    @JvmField var released = false

    fun check() = check(!released) { "Exit already released" }
}

/** A session that can send its initial message once it is ready. */
interface MessageSession {
    fun isReady(): Boolean

    fun sendInitMessage()
}

/** A float rectangle (Compose's Rect); offsets are packed as two float bits, x high. */
data class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(offset: Long): Bounds {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }

    companion object {
        @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}

object IntSizes {
    @JvmStatic fun isSame(a: Long, b: Long) = a == b
}

class PlacementAlignment(@JvmField val offset: Long)

/** The layout coordinates of a node: where its last bounds are, and the layout it last measured. */
class LayoutTracker(@JvmField val owner: RelayoutOwner) {
    @JvmField var lastLayout: LayoutSpec? = null
    @JvmField var lastPlaced = false
    @JvmField var lastBounds: Bounds? = null
    @JvmField var lastRoundedBounds: Bounds? = null
    @JvmField var attached = false

    companion object {
        /** The layout being reported now. */
        @JvmField var current: LayoutSnapshot? = null
    }
}

fun interface RelayoutOwner {
    fun requestRelayout()
}

/** A layout that measures to bounds at a size. */
fun interface LayoutSpec {
    fun measure(width: Int, height: Int, options: Any?): MeasuredLayout?
}

class LayoutSnapshot(@JvmField val layout: LayoutSpec, @JvmField val placed: Boolean, @JvmField val width: Int, @JvmField val height: Int, @JvmField val options: Any?) {
    @JvmField var measured: MeasuredLayout? = null
}

class MeasuredLayout(private val bounds: Bounds?) {
    fun bounds() = bounds

    companion object {
        @JvmStatic fun roundOut(b: Bounds) = IntBounds(floor(b.left).toInt(), floor(b.top).toInt(), ceil(b.right).toInt(), ceil(b.bottom).toInt())
    }
}

class ChangeFlag {
    @JvmField var value = false
}

/** The node asking to be brought into view: its coordinator, and whether it is attached. */
class ParentBoundsNode(@JvmField val coordinator: ScrollCoordinator, @JvmField val attached: Boolean) {
    companion object {
        /** The tracked bounds moved by the alignment offset, or null before they are known or when detached. */
        @JvmStatic
        fun calculateBounds(node: ParentBoundsNode, coordinates: LayoutTracker, alignment: PlacementAlignment): Bounds? =
            if (node.attached) coordinates.lastBounds?.translate(alignment.offset) else null
    }
}

class PendingRequest(@JvmField val boundsProvider: Producer, @JvmField val continuation: b10)

class RequestQueue {
    @JvmField val items = ObjectVector()
}

class RectHolder {
    @JvmField var value: Any? = null
}

class BoundsRequest(@JvmField val bounds: Bounds)

/** A scrolling container: its measured (viewport) size packed as two ints, its position in the root, its pending requests. */
class ScrollCoordinator(@JvmField var measuredSize: Long, @JvmField val position: Long) {
    @JvmField val requests = RequestQueue()
    @JvmField var trackFocused = false
    @JvmField var focusedBounds: Producer = Producer { null }

    fun viewportSize() = measuredSize

    /** The packed position (float bits) of bounds inside this coordinator: its own position. */
    fun relocate(bounds: Bounds, viewport: Long, extra: Long) = position

    companion object {
        /** Whether the bounds, moved by offset, lie inside the viewport (mask bits 1 and 2 leave the offsets at 0). */
        @JvmStatic
        fun isFullyVisible(c: ScrollCoordinator, bounds: Bounds, offset: Long, size: Long, mask: Int): Boolean {
            val b = if (mask and 1 != 0) bounds else bounds.translate(offset)
            val w = (c.measuredSize ushr 32).toInt()
            val h = c.measuredSize.toInt()
            return b.left >= 0 && b.top >= 0 && b.right <= w && b.bottom <= h
        }

        @JvmStatic
        fun computeRequested(c: ScrollCoordinator, request: BoundsRequest, offset: Long) = request.bounds.translate(offset)
    }
}

/** A resolver whose support resolves a mode over the items. */
class ParamsResolver(@JvmField val support: ValueSupport)

class QueryParams(private val items: List<Any?>) {
    fun items() = items
}

class RequestConfig(@JvmField val mode: Any?)

class RequestContext(@JvmField val config: RequestConfig)

class ParticipantInfo(@JvmField val id: Long)

fun interface ParticipantSource {
    fun getValue(): Any?
}

class ManagedContext

fun interface ValueRef {
    fun getValue(): Any?
}

class ProviderScope(@JvmField val value: Any?)

class ProviderStack(@JvmField val scope: ProviderScope)

class ProviderKey(@JvmField val name: String)

class ManagedRef(@JvmField val context: ManagedContext, @JvmField val info: ParticipantInfo)

class ParticipantProvider(@JvmField val stack: ProviderStack, @JvmField val info: ParticipantInfo, @JvmField val key: ProviderKey, @JvmField val ref: ManagedRef)

/** A pointer event handler (event, key). */
interface PointerHandler : BinaryOp

class InputEvent(@JvmField val key: Any?)

class InputHandlerScope(@JvmField val filter: Any?)

class InputFilterNode {
    @JvmField var eventCache: LookupMap? = null
}

class CachedEvent(@JvmField val filter: InputFilterNode) {
    @JvmField var consumed = false
}

/** A hash map with Compose's set. */
class LookupMap : HashMap<Any?, Any?>() {
    fun set(key: Any?, value: Any?) {
        put(key, value)
    }
}

object MapDefaults {
    @JvmField val EMPTY_GROUPS = LongArray(0)
}

enum class SheetPosition { Hidden, PartiallyExpanded, Expanded }

class SheetAnchors(private val positions: Set<SheetPosition>) {
    fun hasAnchorFor(position: SheetPosition): Any = position in positions
}

class SheetDragState(@JvmField val anchors: SheetAnchors)

class BottomSheetModel(@JvmField val dragState: SheetDragState) {
    @JvmField @Volatile var position = SheetPosition.Expanded
}

/** A page anchor: the item a refresh keeps in place. */
class PageAnchor(@JvmField val key: Any?)

/** Items paged by a fixed size from an offset. */
class PageSource(@JvmField val items: List<Any?>, @JvmField val pageSize: Int) {
    @JvmField var offset = 0

    fun positionOf(anchor: PageAnchor) = items.indexOf(anchor.key)

    fun shift(by: Int) {
        offset += by
    }
}

/** A loaded page: where it starts, its items, and the key of the page before it. */
class PageEntry(@JvmField val index: Int, @JvmField val items: List<Any?>?, @JvmField val previousKey: Int?)

class PageCache(private val pages: List<PageEntry>, private val next: Any?) {
    fun pagesBefore(key: Int?): List<Any?> = if (key == null) emptyList() else pages.filter { it.index <= key }

    fun nextKey() = next
}

class PageResult(@JvmField val pages: List<Any?>, @JvmField val nextKey: Any?)

object Pagination {
    /** The page of source at offset. */
    @JvmStatic
    fun loadPage(source: PageSource, unused: Any?, offset: Int, extra: Any?): List<Any?> {
        val from = offset.coerceIn(0, source.items.size)
        val to = (from + source.pageSize).coerceAtMost(source.items.size)
        return listOf(PageEntry(from, source.items.subList(from, to), if (from > 0) maxOf(0, from - source.pageSize) else null))
    }
}

class BuilderList : ArrayList<Any?>()

object ListFactory {
    @JvmStatic fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    @JvmStatic fun newBuilder() = BuilderList()

    @JvmStatic fun build(list: BuilderList) = list
}

object ListOps {
    @JvmStatic fun lastOrNull(list: List<Any?>) = list.lastOrNull()

    @JvmStatic fun first(list: List<Any?>) = list.first()

    @JvmStatic fun tail(list: List<Any?>) = list.drop(1)

    @JvmStatic fun plus(a: List<Any?>, b: List<Any?>) = a + b
}

/** A view that hosts composed content. */
open class HostView(context: Context) : View(context)

interface AttachListener : View.OnAttachStateChangeListener

/** A registered listener a view tree owner observes. */
class ListenerHandle {
    companion object {
        @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    }
}

class ViewTreeOwner {
    @JvmField val observers = mutableListOf<Any?>()
}

object ViewTreeOwners {
    private val owners = java.util.WeakHashMap<View, ViewTreeOwner>()

    /** The owner of a view's tree (one per root view). */
    @JvmStatic
    fun ownerOf(view: View): ViewTreeOwner = synchronized(owners) { owners.getOrPut(view.rootView) { ViewTreeOwner() } }
}
