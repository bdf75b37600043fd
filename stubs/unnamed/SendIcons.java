// Stand-in for the cache of the AutoMirrored.Filled.Send icon, filled by the code that builds it on first use.
package unnamed;

public final class SendIcons {
    public static ImageVector cachedSend;
}
