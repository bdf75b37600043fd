// Stand-in for the cache of the Filled.CloudOff icon, filled by the code that builds it on first use.
package unnamed;

public final class IconCache {
    public static ImageVector cloudOff;
}
