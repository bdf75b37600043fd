// Stand-in for Compose's Constraints as a boxed value (a is the packed long, see ConstraintsHelpers).
package unnamed;

public final class cz {
    public final long a;

    public cz(long a) {
        this.a = a;
    }
}
