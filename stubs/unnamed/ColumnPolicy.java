// Stand-in for the Compose column measure policy.
package unnamed;

public final class ColumnPolicy extends mu {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(true, arrangement, alignment);
    }
}
