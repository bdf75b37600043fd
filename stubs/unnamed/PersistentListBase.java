// Stand-in for kotlinx.collections.immutable's PersistentList: an immutable list whose changes
// return new lists.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class PersistentListBase extends AbstractList<Object> {
    public abstract int getSize();

    public abstract PersistentListBase insertAt(int index, Object element);

    public abstract PersistentListBase append(Object element);

    public abstract PersistentListBase appendAll(Collection elements);

    public abstract PersistentVectorBuilder builder();

    public abstract PersistentListBase removeMatching(CollectionPredicate predicate);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase setAt(int index, Object element);

    @Override
    public final int size() {
        return getSize();
    }

    /** The list of these elements: one array up to 32, the tailed form past that. */
    public static PersistentListBase of(Object[] elements) {
        if (elements.length == 0) return PersistentVector.EMPTY;
        return elements.length <= 32 ? new PersistentVector(elements) : TailedVector.build(elements);
    }
}
