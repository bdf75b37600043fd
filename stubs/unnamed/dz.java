// Stand-in for Compose's Constraints helpers under their short name: i is Constraints.offset, adding
// the given amounts to the width and height bounds.
package unnamed;

public final class dz {
    public static long i(long constraints, int horizontal, int vertical) {
        return ConstraintsHelpers.offset(constraints, horizontal, vertical);
    }
}
