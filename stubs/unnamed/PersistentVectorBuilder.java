// Stand-in for kotlinx.collections.immutable's PersistentVectorBuilder: collects changes to a
// persistent list and builds the new list.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class PersistentVectorBuilder {
    private final PersistentListBase vector;
    private final ArrayList<Object> elements;

    /** root, tail and rootShift are the vector's own parts; the builder works on its elements. */
    public PersistentVectorBuilder(PersistentListBase vector, Object[] root, Object[] tail, int rootShift) {
        this.vector = vector;
        this.elements = new ArrayList<>(vector);
    }

    public boolean addAll(Collection elements) {
        return this.elements.addAll(elements);
    }

    public PersistentListBase build() {
        // Equal contents return the old vector; kotlinx returns it only when nothing was modified.
        return elements.size() == vector.size() && elements.equals(vector) ? vector : PersistentListBase.of(elements.toArray());
    }
}
