// Stand-in for the cache of the Outlined.Forum icon, filled by the code that builds it on first use.
package unnamed;

public final class t30 {
    public static ImageVector a;
}
