// Minimal stand-in (compose/runtime internals) for the shape ActionDispatcher2's cases use; its owner fills it in.
package unnamed;

public final class m30 {
    public static Object x(do2 value) {
        return value;
    }

    public static void w(fg node) {
    }
}
