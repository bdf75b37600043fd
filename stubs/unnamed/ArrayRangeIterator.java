// Stand-in for kotlinx.collections.immutable's read-only list iterator over an array range.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ArrayRangeIterator implements ListIterator<Object> {
    private final Object[] items;
    private final int size;
    private int index;

    public ArrayRangeIterator(Object[] items, int index, int size) {
        this.items = items;
        this.index = index;
        this.size = size;
    }

    public boolean hasNext() { return index < size; }

    public Object next() {
        if (index >= size) throw new NoSuchElementException();
        return items[index++];
    }

    public boolean hasPrevious() { return index > 0; }

    public Object previous() {
        if (index <= 0) throw new NoSuchElementException();
        return items[--index];
    }

    public int nextIndex() { return index; }

    public int previousIndex() { return index - 1; }

    public void remove() { throw new UnsupportedOperationException(); }

    public void set(Object o) { throw new UnsupportedOperationException(); }

    public void add(Object o) { throw new UnsupportedOperationException(); }
}
