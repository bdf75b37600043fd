// Stand-in for the Compose runtime's node Updater under the name NodeUpdater.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, qo0 composer, Object value) { z83.d(setter, composer, value); }

    public static void applyKey(qo0 composer) { z83.c(composer); }
}
