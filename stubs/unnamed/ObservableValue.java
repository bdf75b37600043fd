// Stand-in for the Compose runtime's mutable state under the name ObservableValue (an oz1).
package unnamed;

public class ObservableValue extends oz1 {
    public ObservableValue(Object value) {
        super(value);
    }
}
