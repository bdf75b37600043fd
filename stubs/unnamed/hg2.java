// Stand-in for the Compose RowScope a button's content runs in.
package unnamed;

public final class hg2 {
    public static final hg2 INSTANCE = new hg2();
}
