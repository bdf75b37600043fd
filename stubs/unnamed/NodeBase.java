// Stand-in for Compose's Modifier.Node: a node of a layout node's modifier chain, attached to its
// layout node while in the tree.
package unnamed;

public class NodeBase {
    /** The layout node this node is attached to, or null while detached. */
    public LayoutTreeNode layoutNode;
    /** The next node of the chain. */
    public NodeBase child;
    /** The node kinds this node is (bits), and those of it and every later node. */
    public int kindMask;
    public int aggregateMask;
    /** The node a delegating node hands its work to. */
    public NodeBase delegate;
    /** Attached; an update that comes while not attached is flagged updatePending. */
    public boolean alive;
    public boolean updatePending;

    /** Told when the node's layout node changed its resolved locals. */
    public void onNodeChanged() {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onLayoutDirectionChanged() {
    }
}
