// Stands in for kotlinx.serialization's buildClassSerialDescriptor (and other shared top-level helpers).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SharedHelpers {
    public static BuiltDescriptor buildDescriptor(String serialName, SerialDescriptor[] typeParameters) {
        // Ignores typeParameters and accepts a blank serialName, which buildClassSerialDescriptor
        // rejects.
        return new BuiltDescriptor(serialName);
    }

    /** IntRect(offset, size): an IntOffset and an IntSize, each packed x/width high and y/height low. */
    public static IntBounds boundsOf(long offset, long size) {
        int x = (int) (offset >> 32), y = (int) offset;
        return new IntBounds(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
