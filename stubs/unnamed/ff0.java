// Stand-in for kotlin.collections.EmptyMap under its short name: e is the empty map.
package unnamed;

import java.util.Map;

public final class ff0 {
    public static final Map e = EmptyCollections.EMPTY_MAP;
}
