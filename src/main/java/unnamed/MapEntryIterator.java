/*
 * Iterates an IndexedMap by position and doubles as the current Map.Entry, so each next() returns
 * the same object pointed at a new index. An entry obtained earlier therefore changes when the
 * iterator moves. entryValid guards every entry accessor: it is false before the first next() and
 * after remove(), and the accessors then report the operation as unsupported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator<Map.Entry<Object, Object>>, Map.Entry<Object, Object> {
    public final IndexedMap map;
    public int index;
    public int endIndex;
    public boolean entryValid;
    public MapEntryIterator(IndexedMap map) {
        super();
        this.map = map;
        // index starts before the first slot and endIndex is the last slot, so a map of 3 starts
        // with -1 and 2.
        this.endIndex = map.size - 1;
        this.index = -1;
    }

    public final boolean equals(Object other) {
        if (this.entryValid) {
            // Follows the Map.Entry rule: two entries are equal when both key and value match.
            if (other instanceof Map.Entry && Intrinsics.areEqual(((Map.Entry)other).getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(((Map.Entry)other).getValue(), this.map.valueAt(this.index))) {
                return true;
            }

            return false;
        } else {
            Logger.failUnsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    public Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        } else {
            Logger.failUnsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        } else {
            Logger.failUnsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public boolean hasNext() {
        return this.index < this.endIndex;
    }

    public int hashCode() {
        if (this.entryValid) {
            Object key = this.map.keyAt(this.index);
            int valueHash = 0;
            int keyHash = key == null ? 0 : key.hashCode();
            Object value = this.map.valueAt(this.index);
            if (value != null) {
                valueHash = value.hashCode();
            }

            // Key and value hashes are XORed, with null counting as 0, as Map.Entry requires.
            return keyHash ^ valueHash;
        } else {
            Logger.failUnsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    // the iterator itself serves as the current entry
    public Map.Entry<Object, Object> next() {
        if (this.hasNext()) {
            ++this.index;
            this.entryValid = true;
            return (Map.Entry)this;
        } else {
            Logger.failNoSuchElement();
            return null;
        }
    }

    public void remove() {
        if (this.entryValid) {
            this.map.removeAt(this.index);
            // Stepping index and endIndex back keeps the next call on the element that shifted
            // into the removed slot. With 3 entries, removing at index 1 leaves endIndex 1, so
            // next() moves to index 1, which holds the former third entry.
            --this.index;
            --this.endIndex;
            // Clearing the flag makes a second remove() without a next() in between throw
            // IllegalStateException.
            this.entryValid = false;
        } else {
            throw new IllegalStateException();
        }
    }

    public Object setValue(Object newValue) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, newValue);
        } else {
            Logger.failUnsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }


}
