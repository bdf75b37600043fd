// Stand-in for the material Filled.Call icon.
package unnamed;

public final class CallIcons {
    public static ImageVector voiceCall() { return Icons.named("Filled.Call"); }
}
