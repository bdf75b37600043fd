// Stand-in for the Compose row and column measure policy: vertical for a column.
package unnamed;

public class mu {
    public final boolean vertical;
    public final Object arrangement;
    public final Object alignment;

    public mu(boolean vertical, Object arrangement, Object alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
