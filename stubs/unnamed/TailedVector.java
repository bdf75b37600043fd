// Stand-in for kotlinx.collections.immutable's PersistentVector past 32 elements: full 32-element
// leaves in a trie under root (rootShift 0 means root is the one leaf), the last 1..32 in tail.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TailedVector extends PersistentListBase {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int rootShift;

    public TailedVector(Object[] root, Object[] tail, int size, int rootShift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.rootShift = rootShift;
    }

    static PersistentListBase build(Object[] all) {
        int tailOffset = (all.length - 1) & ~31;
        List<Object> level = new ArrayList<>();
        for (int i = 0; i < tailOffset; i += 32) level.add(Arrays.copyOfRange(all, i, i + 32));
        int shift = 0;
        while (level.size() > 1) {
            List<Object> up = new ArrayList<>();
            for (int i = 0; i < level.size(); i += 32) up.add(level.subList(i, Math.min(i + 32, level.size())).toArray(new Object[32]));
            level = up;
            shift += 5;
        }
        return new TailedVector((Object[]) level.get(0), Arrays.copyOfRange(all, tailOffset, tailOffset + 32), all.length, shift);
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        CoroutineIntrinsics.checkElementIndex(index, size);
        int tailOffset = (size - 1) & ~31;
        if (index >= tailOffset) return tail[index - tailOffset];
        Object[] node = root;
        for (int shift = rootShift; shift > 0; shift -= 5) node = (Object[]) node[(index >> shift) & 31];
        return node[index & 31];
    }

    /**
     * Every insert, append, removal and set here copies all elements into a new array and rebuilds
     * the vector. kotlinx's PersistentVector instead copies only the path to the changed leaf and
     * shares the rest of its trie.
     */
    private Object[] with(int index, int removed, Object[] inserted) {
        Object[] all = toArray();
        Object[] out = new Object[all.length - removed + inserted.length];
        System.arraycopy(all, 0, out, 0, index);
        System.arraycopy(inserted, 0, out, index, inserted.length);
        System.arraycopy(all, index + removed, out, index + inserted.length, all.length - index - removed);
        return out;
    }

    @Override
    public PersistentListBase insertAt(int index, Object element) {
        CoroutineIntrinsics.checkPositionIndex(index, size);
        return PersistentListBase.of(with(index, 0, new Object[]{element}));
    }

    @Override
    public PersistentListBase append(Object element) {
        return insertAt(size, element);
    }

    @Override
    public PersistentListBase appendAll(Collection elements) {
        return PersistentListBase.of(with(size, 0, elements.toArray()));
    }

    @Override
    public PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, root, tail, rootShift);
    }

    @Override
    public PersistentListBase removeMatching(CollectionPredicate predicate) {
        List<Object> kept = new ArrayList<>();
        for (Object element : this) if (!(Boolean) predicate.invoke(element)) kept.add(element);
        return kept.size() == size ? this : PersistentListBase.of(kept.toArray());
    }

    @Override
    public PersistentListBase removeAt(int index) {
        CoroutineIntrinsics.checkElementIndex(index, size);
        return PersistentListBase.of(with(index, 1, new Object[0]));
    }

    @Override
    public PersistentListBase setAt(int index, Object element) {
        CoroutineIntrinsics.checkElementIndex(index, size);
        return PersistentListBase.of(with(index, 1, new Object[]{element}));
    }
}
