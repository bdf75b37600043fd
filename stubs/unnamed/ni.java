// Minimal stand-in (compose/runtime internals) for the shape ActionDispatcher2's cases use; its owner fills it in.
package unnamed;

public class ni {
    public final int arity;

    public ni(int arity, Object completion) {
        this.arity = arity;
    }
}
