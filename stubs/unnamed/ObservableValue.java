// Stand-in for the Compose runtime's mutable state under the name ObservableValue (an MutableValueState).
package unnamed;

public class ObservableValue extends MutableValueState {
    public ObservableValue(Object value) {
        super(value);
    }
}
