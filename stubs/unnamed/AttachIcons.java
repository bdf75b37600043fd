// Stand-in for the cache of the Filled.AttachFile icon, filled by the code that builds it on first use.
package unnamed;

public final class AttachIcons {
    public static ImageVector cachedAttachFile;
}
