// Stand-in for the Compose runtime's mutable state under the name MutableValue (an MutableValueState).
package unnamed;

public class MutableValue extends MutableValueState {
    public MutableValue(Object value) {
        super(value);
    }
}
