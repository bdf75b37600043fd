// Stand-in for kotlin.collections' firstOrNull under the name the HTTP internals use.
package unnamed;

import java.util.List;

public final class CollectionHelpers {
    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
