// Stand-in for the Compose vector path node close.
package unnamed;

public final class Close extends PathNode {
    public static final Close INSTANCE = new Close();

    private Close() {
        super("close");
    }
}
