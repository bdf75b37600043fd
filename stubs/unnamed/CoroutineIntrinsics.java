// Stand-in for Kotlin's index checks (AbstractList.checkElementIndex / checkPositionIndex).
package unnamed;

public class CoroutineIntrinsics {
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    public static Class javaClassOf(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    /** requireLayoutNode: the layout node a modifier node is attached to. */
    public static LayoutTreeNode requireOwnerNode(NodeBase node) {
        if (node.layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return node.layoutNode;
    }

    /** The last node pushed on a node stack, removed; null when there is none. */
    public static NodeBase pop(NodeList stack) {
        return stack == null ? null : stack.removeLast();
    }
}
