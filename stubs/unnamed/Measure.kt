// Stand-ins for Compose UI's measure and place machinery: Measurable (MeasurableItem), the measure
// scopes (MeasureScope, MeasuringScope, IntrinsicScope), MeasureResult (MeasureOutcome), MeasurePolicy,
// Placeable.PlacementScope (PlaceScope), placeables (PlaceableNode, LookaheadPlaceable), the layout
// node with its coordinators, node chain, layout delegate and lookahead pass (LayoutTreeNode,
// LayoutCoordinator, NodeChain, NodeLayoutDelegate, LookaheadPass, LookaheadDelegateBase), the
// intrinsics policy (IntrinsicsPolicy), alignment lines (AlignmentKey, AlignmentLinesState,
// AlignmentLineCache) and MutableVector (ObjectVector).
package unnamed

/** Measurable under the layout code's name: IndexedValueProvider's members are Measurable's. */
interface MeasurableItem : Measurable

/** MeasureResult: the size, the alignment lines and the block that places the children. */
class MeasureOutcome(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val alignmentLines: Map<*, *>,
    @JvmField val placement: UnaryFunction,
) {
    fun placeChildren(scope: PlaceScope) {
        placement.apply(scope)
    }
}

/** MeasureScope: R rounds dp to pixels, h0 makes the measure result. */
fun interface MeasureScope : PixelDensity {
    fun R(dp: Float): Int = roundToPx(dp)

    fun h0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: UnaryFunction): MeasureOutcome =
        MeasureOutcome(width, height, alignmentLines, placementBlock)
}

/** MeasureScope under the layout code's name. */
fun interface MeasuringScope : MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: UnaryFunction): MeasureOutcome =
        h0(width, height, alignmentLines, placementBlock)
}

/** IntrinsicMeasureScope. */
fun interface IntrinsicScope : MeasuringScope

interface MeasurePolicy {
    fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): MeasureOutcome
    fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int
}

/** Placeable.PlacementScope: places placeables in a parent of the given width and direction. */
open class PlaceScope(
    @JvmField val parentWidth: Int,
    @JvmField val layoutDirection: WritingDirection,
    private val density: Float,
) : PixelDensity {
    override fun getDensity() = density

    companion object {
        @JvmStatic
        fun place(scope: PlaceScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(x, y)

        /** Places at 0, 0 on a layer the block sets up. */
        @JvmStatic
        fun placeWithLayer(scope: PlaceScope, placeable: Placeable, layerBlock: UnaryFunction) {
            placeable.placeAt(0, 0)
            // The block is only stored and never run here; Compose runs it to configure the node's
            // graphics layer.
            placeable.layerBlock = layerBlock
        }

        /** Right to left, x counts from the parent's right edge. */
        @JvmStatic
        fun placeRelative(scope: PlaceScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(
            if (scope.layoutDirection == WritingDirection.Ltr) x else scope.parentWidth - placeable.e - x, y)
    }
}

/** The placement block of a layout modifier that keeps its content's size: it places it at 0, 0. */
class PlaceAction(@JvmField val placeable: Placeable, @JvmField val kind: Int) : UnaryFunction {
    override fun apply(t: Any?): Any? {
        PlaceScope.place(t as PlaceScope, placeable, 0, 0)
        return kotlin.Unit
    }
}

open class PlaceableNode(width: Int, height: Int) : Placeable(width, height)

open class LookaheadPlaceable : PlaceableNode(0, 0) {
    /** Set while the children are placed only to calculate alignment lines. */
    @JvmField var placingForAlignment = false
}

/**
 * LookaheadDelegate: measures a layout node in the lookahead pass. Its measured size is the measure
 * result's size coerced into the constraints it was measured with.
 */
abstract class LookaheadDelegateBase(@JvmField val coordinator: LayoutCoordinator) : LookaheadPlaceable(), MeasuringScope {
    @JvmField var measurementConstraints = 0L
    @JvmField var result: MeasureOutcome? = null

    override fun getDensity() = coordinator.getDensity()

    abstract fun minIntrinsicWidth(height: Int): Int
    abstract fun minIntrinsicHeight(width: Int): Int
    abstract fun maxIntrinsicWidth(height: Int): Int
    abstract fun maxIntrinsicHeight(width: Int): Int
    abstract fun placeChildren()
    abstract fun calculateAlignmentLine(alignmentLine: AlignmentKey): Int
    abstract fun measure(constraints: Long): PlaceableNode

    fun setMeasurementConstraints(constraints: Long) {
        measurementConstraints = constraints
    }

    companion object {
        @JvmStatic
        fun applyMeasureResult(delegate: LookaheadDelegateBase, result: MeasureOutcome) {
            val c = delegate.measurementConstraints
            delegate.e = result.width.coerceIn(ConstraintsHelpers.minWidth(c), ConstraintsHelpers.maxWidth(c))
            delegate.f = result.height.coerceIn(ConstraintsHelpers.minHeight(c), ConstraintsHelpers.maxHeight(c))
            delegate.result = result
        }
    }
}

class LayoutCoordinator(@JvmField val layoutNode: LayoutTreeNode) : IntrinsicScope {
    @JvmField var lookaheadDelegate: LookaheadDelegateBase? = null

    override fun getDensity() = layoutNode.density
}

class NodeChain(node: LayoutTreeNode) {
    /** The first node of the chain; with no modifier nodes, the chain's own end node. */
    @JvmField var head: NodeBase = NodeBase()
    @JvmField val innerCoordinator = LayoutCoordinator(node)
    @JvmField val outerCoordinator = LayoutCoordinator(node)
}

/** MutableVector: the first size slots of content are the items. */
class ObjectVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}

open class LayoutTreeNode(@JvmField var measurePolicy: MeasurePolicy? = null) {
    @JvmField var density = 1f
    @JvmField var layoutDirection = WritingDirection.Ltr
    @JvmField var measurePending = false
    @JvmField var drawPending = false
    @JvmField val children = ObjectVector()
    @JvmField val nodes = NodeChain(this)
    @JvmField val layoutDelegate = NodeLayoutDelegate(this)

    fun childrenVector() = children

    fun intrinsicsPolicy() = IntrinsicsPolicy(this)

    /** The children's lookahead passes, as the measurables of the lookahead measure. */
    fun lookaheadChildren(): List<LookaheadPass> =
        List(children.size) { (children.content[it] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate }
}

/** The layout node's measure policy answers intrinsic queries. */
class IntrinsicsPolicy(@JvmField val layoutNode: Any) {
    fun measurePolicy() = checkNotNull((layoutNode as LayoutTreeNode).measurePolicy)
}

enum class UsageByParent { NotUsed, InMeasureBlock }

enum class NodeLayoutState { Idle, LookaheadMeasuring }

class NodeLayoutDelegate(node: LayoutTreeNode) {
    @JvmField var layoutState = NodeLayoutState.Idle
    @JvmField var lookaheadMeasurePending = false
    @JvmField var lookaheadLayoutPending = false
    @JvmField val lookaheadPassDelegate = LookaheadPass(node, this)
}

/** AlignmentLine: a key for a position along the measured content. */
open class AlignmentKey

class AlignmentLinesState {
    @JvmField var usedDuringParentMeasurement = false
    @JvmField var usedDuringParentLayout = false
    @JvmField var dirty = false
    @JvmField val values = HashMap<AlignmentKey, Int>()
}

/** The alignment line positions last calculated, by line. */
object AlignmentLineCache {
    @JvmField val values = HashMap<AlignmentKey, Int>()

    @JvmStatic
    fun record(position: Int, line: AlignmentKey) {
        values[line] = position
    }
}

/**
 * LookaheadPassDelegate: a layout node's lookahead measurable. Measuring it measures the node's
 * lookahead delegate and marks the node used by its parent; laying out its children runs the
 * placement block of its last measure result and collects that result's alignment lines.
 */
class LookaheadPass(private val node: LayoutTreeNode, @JvmField val nodeDelegate: NodeLayoutDelegate) : MeasurableItem {
    @JvmField var measuredByParent = UsageByParent.NotUsed
    @JvmField val alignmentLines = AlignmentLinesState()
    @JvmField var duringAlignmentLinesQuery = false
    @JvmField var placed = false

    private fun delegate() = checkNotNull(innerCoordinator().lookaheadDelegate) { "no lookahead delegate" }

    fun innerCoordinator() = node.nodes.innerCoordinator

    fun onNodePlaced() {
        placed = true
    }

    fun layoutChildren() {
        val result = delegate().result ?: return
        result.placeChildren(PlaceScope(result.width, node.layoutDirection, node.density))
        @Suppress("UNCHECKED_CAST")
        alignmentLines.values.putAll(result.alignmentLines as Map<AlignmentKey, Int>)
        alignmentLines.dirty = false
    }

    override fun measure(constraints: Long): Placeable {
        // Always InMeasureBlock here; Compose chooses from the parent's layout state, giving
        // InLayoutBlock when the parent measures this node during its layout pass.
        measuredByParent = UsageByParent.InMeasureBlock
        // Measures on every call; Compose skips the remeasure when the constraints are unchanged
        // and no lookahead measure is pending.
        return delegate().measure(constraints)
    }

    override fun minIntrinsicHeight(width: Int) = delegate().minIntrinsicHeight(width)
    override fun maxIntrinsicHeight(width: Int) = delegate().maxIntrinsicHeight(width)
    override fun maxIntrinsicWidth(height: Int) = delegate().maxIntrinsicWidth(height)
    override fun minIntrinsicWidth(height: Int) = delegate().minIntrinsicWidth(height)
    /**
     * Always null here; Compose returns the parent data the node's modifiers supply.
     */
    override fun parentData(): Any? = null
}
