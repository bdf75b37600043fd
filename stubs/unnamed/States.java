// Stand-in for the Compose runtime's mutableStateOf under the name States.
package unnamed;

public final class States {
    public static MutableValueState create(Object value) {
        return new MutableValueState(value);
    }
}
