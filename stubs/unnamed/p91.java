// Stand-in for the Compose ColumnScope.
package unnamed;

public final class p91 {
    public static final p91 INSTANCE = new p91();
}
