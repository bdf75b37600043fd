// Stand-in for kotlin.collections' listOf(vararg).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListHelpers {
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
