// Stand-in for the Compose mutable float state (an observed mutable state).
package unnamed;

public final class FloatState extends MutableValueState {
    public FloatState(float value) {
        super(value);
    }
}
