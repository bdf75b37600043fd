// Stand-in for androidx.collection's ArrayMap: a map kept in key and value arrays by position,
// whose entries are walked by MapEntryIterator.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class IndexedMap extends AbstractMap<Object, Object> {
    public int size;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object setValueAt(int index, Object value) {
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    @Override
    public Object put(Object key, Object value) {
        // Lookup is a linear scan using equals, and entries stay in insertion order for keyAt and
        // iteration. Androidx's ArrayMap keeps entries sorted by hash code and finds them by
        // binary search.
        for (int i = 0; i < size; i++) if (Objects.equals(keys[i], key)) return setValueAt(i, value);
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new MapEntryIterator(IndexedMap.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
