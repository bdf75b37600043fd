// Stand-in for the cache of the Outlined.GroupAdd icon, filled by the code that builds it on first use.
package unnamed;

public final class m20 {
    public static ImageVector c;
}
