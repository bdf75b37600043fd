// Stand-in for Compose's Constraints as a boxed value (a is the packed long, see ConstraintsHelpers).
package unnamed;

public final class Constraints {
    public final long a;

    public Constraints(long a) {
        this.a = a;
    }
}
