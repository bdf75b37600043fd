// Stand-in for the Compose runtime's mutableStateOf under the name States.
package unnamed;

public final class States {
    public static ObservableValue create(Object value) {
        return new ObservableValue(value);
    }
}
