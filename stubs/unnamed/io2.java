// Minimal stand-in (compose/runtime internals) for the shape ActionDispatcher2's cases use; its owner fills it in.
package unnamed;

public final class io2 {
    public static final Object x = new Object();
    public static final Object y = new Object();
}
