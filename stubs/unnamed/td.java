// Stand-in for the Compose Arrangement.spacedBy: the space between children and the alignment.
package unnamed;

public class td {
    public final float space;
    public final wg0 alignment;

    public td(float space, wg0 alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
