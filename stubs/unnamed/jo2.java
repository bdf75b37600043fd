// Minimal stand-in (compose/runtime internals) for the shape ActionDispatcher2's cases use; its owner fills it in.
package unnamed;

public final class jo2 {
    public static final c61[] a = new c61[0];

    public static void f(lo2 receiver, int value) {
    }
}
