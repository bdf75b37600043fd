// Stand-in for material list-item tokens: E and F the start and end padding.
package unnamed;

public final class is1 {
    public static final float E = 16.0F;
    public static final float F = 24.0F;

    /** Reads a composition local's current value at a node; keys that are not locals read null. */
    public static Object B(j12 node, Object key) {
        return key instanceof LocalKey ? ((LocalKey) key).value() : null;
    }
}
