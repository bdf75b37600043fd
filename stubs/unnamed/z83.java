// Stand-in for the Compose runtime's node Updater: d applies a setter to the node being built,
// c marks the key hash as set (nothing to do for nodes made anew).
package unnamed;

public final class z83 {
    public static void d(NodeSetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void c(Composer composer) {
    }
}
