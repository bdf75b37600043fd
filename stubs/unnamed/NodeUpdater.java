// Stand-in for the Compose runtime's node Updater under the name NodeUpdater.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) { z83.d(setter, composer, value); }

    public static void applyKey(Composer composer) { z83.c(composer); }
}
