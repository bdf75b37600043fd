// Minimal stand-in (compose/runtime internals) for the shape ActionDispatcher2's cases use; its owner fills it in.
package unnamed;

public final class r5 {
    public static final Class K0 = Object.class;
}
