// Stand-in for the cache of the Filled.CallEnd icon, filled by the code that builds it on first use.
package unnamed;

public final class CompositionHelpers {
    public static ImageVector cachedCallEnd;

    /** CompositionLocalMap.get: the local's value as resolved in the map. */
    public static Object resolve(CompositionMap map, LocalKey key) {
        return map.get(key);
    }
}
