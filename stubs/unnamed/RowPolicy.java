// Stand-in for the Compose row measure policy.
package unnamed;

public final class RowPolicy extends mu {
    public RowPolicy(Object arrangement, Object alignment) {
        super(false, arrangement, alignment);
    }
}
