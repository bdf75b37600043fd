// Stand-in for kotlin.collections' array helpers (copyInto, copyOfRange, indexOf).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ArrayHelpers {
    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto with startIndex left at 0 (and destinationOffset too when mask bit 2 is set). */
    public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    public static Object[] copyOfRange(Object[] source, int from, int to) {
        // A to past the end pads with nulls here, where Kotlin's copyOfRange throws
        // IndexOutOfBoundsException.
        return Arrays.copyOfRange(source, from, to);
    }

    public static int indexOf(Object[] source, Object element) {
        for (int i = 0; i < source.length; i++) if (Objects.equals(element, source[i])) return i;
        return -1;
    }

    /** fill(0): every value cleared in place. */
    public static void clear(int[] values) {
        Arrays.fill(values, 0);
    }
}
