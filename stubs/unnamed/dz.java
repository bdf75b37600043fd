// Stand-in for Compose's Constraints helpers under their short name: i takes the given amounts off
// the width and height bounds (Constraints.offset with the amounts negated).
package unnamed;

public final class dz {
    public static long i(long constraints, int horizontal, int vertical) {
        return ConstraintsHelpers.shrink(constraints, horizontal, vertical);
    }
}
