// Stand-in for the Compose runtime's composer (also seen as ComposeContext, its thin
// subclass): one object per screen. It composes every group (a recomposition runs the whole
// content again), remembers values by group and call order, gives each local its default, builds
// a UiNode tree from the start/create/use/end node calls and records what composables emit.
// Mutable states read while composing call back onInvalidate when written.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class Composer {
    /** The composer running a composition on this thread, seen by state reads. */
    static final ThreadLocal<Composer> current = new ThreadLocal<>();

    /** Compound key hash of the current group (T and compoundKeyHash are the same value). */
    public long T;
    public long compoundKeyHash;
    /** Every node is created anew on each composition, so the composer is always inserting. */
    public final boolean S = true;
    /**
     * Fixed at true here. In Compose, inserting is true only while new groups are being added, and
     * false while existing content recomposes.
     */
    public final boolean inserting = true;
    /** Run when a state read during composition is written. */
    public Runnable onInvalidate;
    public UiNode root;

    private final HashMap<String, Object> slots = new HashMap<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<int[]> counters = new ArrayList<>();
    private final ArrayList<HashMap<Integer, Integer>> keyCounts = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<Boolean> groupIsNode = new ArrayList<>();

    /** Composes content (a (composer, changed) lambda) into a new root node. */
    public final UiNode compose(BinaryOp content) {
        Composer previous = current.get();
        current.set(this);
        try {
            paths.clear(); counters.clear(); keyCounts.clear(); nodes.clear(); groupIsNode.clear();
            root = new UiNode("layout");
            nodes.add(root);
            push("", false);
            content.g(this, 1);
            return root;
        } finally {
            current.set(previous);
        }
    }

    final void invalidate() {
        if (onInvalidate != null) onInvalidate.run();
    }

    private void push(String path, boolean node) {
        paths.add(path);
        counters.add(new int[1]);
        keyCounts.add(new HashMap<>());
        groupIsNode.add(node);
        T = compoundKeyHash = path.hashCode();
    }

    private void startGroup(int key, boolean node) {
        int last = paths.size() - 1;
        HashMap<Integer, Integer> seen = keyCounts.get(last);
        int n = seen.merge(key, 1, Integer::sum);
        push(paths.get(last) + "/" + key + "#" + n, node);
    }

    private void end() {
        int last = paths.size() - 1;
        if (groupIsNode.remove(last)) nodes.remove(nodes.size() - 1);
        paths.remove(last); counters.remove(last); keyCounts.remove(last);
        T = compoundKeyHash = paths.get(last - 1).hashCode();
    }

    // Skipping: this composer never skips, so every group runs.
    public final boolean Q(int flags, boolean changed) { return true; }
    /**
     * Every group body runs here. The Compose runtime lets a group skip its body when its
     * arguments are unchanged and nothing it read was invalidated.
     */
    public final boolean shouldCompose(int flags, boolean changed) { return true; }
    public final boolean shouldExecute(int flags, boolean changed) { return true; }
    public final void T() { }
    public final void skipGroup() { }
    public final void skipToGroupEnd() { }

    // Groups.
    public final void Z(int key) { startGroup(key, false); }
    public final void a0(int key) { startGroup(key, false); }
    public final void startGroup(int key) { startGroup(key, false); }
    public final void endGroup() { end(); }
    public final void endGroup(boolean unused) { end(); }
    public final void q(boolean unused) { end(); }
    public final void endNode(boolean unused) { end(); }
    /** Ends a restart group; recomposition runs the whole content, so no scope is kept. */
    public final RecomposeScope s() { end(); return null; }

    // Remembered values, by group path and call order; ComposeSlots.EMPTY while nothing is remembered.
    public final Object L() {
        int last = paths.size() - 1;
        String key = paths.get(last) + "." + counters.get(last)[0]++;
        return slots.containsKey(key) ? slots.get(key) : ComposeSlots.EMPTY;
    }

    public final void i0(Object value) {
        int last = paths.size() - 1;
        slots.put(paths.get(last) + "." + (counters.get(last)[0] - 1), value);
    }

    public final Object rememberedValue() { return L(); }
    public final void updateRememberedValue(Object value) { i0(value); }

    /** Whether value differs from the one given at this place last time (it is then kept). */
    public final boolean f(Object value) {
        Object old = L();
        if (old != ComposeSlots.EMPTY && java.util.Objects.equals(old, value)) return false;
        i0(value);
        return true;
    }

    public final boolean h(Object value) { return f(value); }
    public final boolean changed(Object value) { return f(value); }

    // Locals: each reads its default.
    public final Object j(LocalKey key) { return key.value(); }
    /**
     * This always gives the key's default here. Compose gives the value supplied by the nearest
     * enclosing provider, and the default only where none is supplied.
     */
    public final Object consume(LocalKey key) { return key.value(); }
    public final LocalsMap l() { return LocalsMap.EMPTY; }
    public final LocalsMap currentLocals() { return LocalsMap.EMPTY; }

    // Nodes: c0 opens a node group, k or l0 creates its node, q(true) closes it.
    public final void c0() { startGroup(-1, true); }
    public final void startNode() { c0(); }

    public final void k(Supplier factory) {
        UiNode node = (UiNode) factory.produce();
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    public final void createNode(Supplier factory) { k(factory); }
    public final void l0() { k(NodeFactories.nodeConstructor); }
    public final void useNode() { l0(); }

    /** Applies a node setter's value to the node being built (only the layout policy shows). */
    final void set(NodeSetter setter, Object value) {
        if (setter == bw0.C && value instanceof mu) nodes.get(nodes.size() - 1).vertical = ((mu) value).vertical;
    }

    // Emissions of the Text, Icon, Button and TextField calls.
    public final UiNode emit(UiNode node) {
        nodes.get(nodes.size() - 1).children.add(node);
        return node;
    }

    /** Runs body with node as the parent of what it emits. */
    public final UiNode emitInto(UiNode node, Runnable body) {
        emit(node);
        nodes.add(node);
        startGroup(-2, false);
        try {
            body.run();
        } finally {
            end();
            nodes.remove(node);
        }
        return node;
    }

    /** A button: its label is the text its content emits, its description the content's icon's. */
    public final UiNode button(Object onClick, boolean enabled, Runnable content) {
        UiNode node = emitInto(new UiNode("button"), content);
        node.enabled = enabled;
        node.onClick = onClick;
        node.text = node.allText();
        for (UiNode c : node.children) if (c.desc != null) node.desc = c.desc;
        node.children.clear();
        return node;
    }

    /** The text that a (composer, changed) lambda emits, or null for no lambda. */
    public final String textOf(Object lambda) {
        if (lambda == null) return null;
        UiNode holder = new UiNode("layout");
        emitInto(holder, () -> ((BinaryOp) lambda).g(this, 0));
        nodes.get(nodes.size() - 1).children.remove(holder);
        return holder.allText();
    }
}
