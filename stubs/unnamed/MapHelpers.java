// Stands in for Kotlin's Map.toMap(): a read-only copy.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapHelpers {
    public static Map toReadOnlyMap(Map map) {
        return MapsKt.toMap(map);
    }
}
