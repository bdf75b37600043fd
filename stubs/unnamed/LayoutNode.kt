// Stand-ins for Compose UI's layout node as the composer's node setters see it: LayoutNode (a
// LayoutTreeNode that is the ComposeUiNode, Owner) with the modifier, the resolved composition
// locals (ModifierTarget, CompositionMap, ModifierKeys), LayoutDirection, the owner root
// (RootNode, RootView), and the node chain's node kinds (DelegatingNode, ContainerNode, NodeList).
package unnamed

/** ComposeUiNode: what the composer's setters apply to. */
interface Owner

interface LayoutDirection

interface ProviderValue

class SizeSpec

/** CompositionLocalMap: the value of each local as resolved for a node. */
fun interface CompositionMap {
    fun get(key: LocalKey): Any?
}

/** The resolved composition locals a node is given. */
fun interface ModifierTarget : CompositionMap

object ModifierKeys {
    @JvmField val measureKey = LocalKey { null }
    @JvmField val layoutKey = LocalKey { null }
    @JvmField val sizeKey = LocalKey { null }
}

interface RootNode

/** The owner's root view: invalidating asks for a new layout and draw. */
class RootView : RootNode {
    @JvmField var invalidated = false

    fun invalidate() {
        invalidated = true
    }
}

/** A node that hands its work to another node. */
open class DelegatingNode(delegate: NodeBase) : NodeBase() {
    init {
        this.delegate = delegate
    }
}

/** A node holding child nodes, linked from firstChild along child. */
open class ContainerNode(@JvmField var firstChild: NodeBase?) : NodeBase()

/** MutableVector of nodes, used as a stack. */
class NodeList(@JvmField var content: Array<NodeBase?>) {
    @JvmField var size = 0

    fun add(node: NodeBase) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }

    fun removeLast(): NodeBase? = if (size == 0) null else content[--size].also { content[size] = null }
}

class LayoutNode : LayoutTreeNode(), Owner {
    @JvmField var modifier: Modifier? = null
    @JvmField var modifierTarget: ModifierTarget? = null
    @JvmField var provider: ProviderValue? = null
    @JvmField var sizeSpec: SizeSpec? = null
    @JvmField var parent: LayoutNode? = null
    @JvmField var root: RootNode? = null

    fun setModifier(value: Modifier) { modifier = value; measurePending = true }

    fun setMeasurePolicy(value: MeasurePolicy?) { measurePolicy = value; measurePending = true }

    fun setSizeSpec(value: SizeSpec?) { sizeSpec = value }

    fun setLayoutDirection(value: LayoutDirection) {
        if (layoutDirection == value) return
        layoutDirection = value as WritingDirection
        markDirty()
        invalidateParts()
    }

    fun parentLayout() = parent

    fun markDirty() { measurePending = true }

    fun requestRemeasure() { measurePending = true }

    fun invalidateParts() { drawPending = true }
}
