// Minimal stand-in (compose/runtime internals) for the shape ActionDispatcher2's cases use; its owner fills it in.
package unnamed;

public final class f6 {
    public static final dy a = new dy();
    public static final wv2 b = new wv2(null);
}
