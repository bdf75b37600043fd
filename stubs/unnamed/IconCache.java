// Stand-in for the caches of icons built on first use (Filled.CloudOff, Outlined.Forum,
// Outlined.GroupAdd), each filled by the code that builds it.
package unnamed;

public final class IconCache {
    public static ImageVector cloudOff;
    public static ImageVector forum;
    public static ImageVector groupAdd;
}
