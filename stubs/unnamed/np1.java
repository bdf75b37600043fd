// Stand-in for the Compose runtime MutableState interface.
package unnamed;

public interface np1 extends ValueState {
    Object getValue();

    void setValue(Object value);
}
