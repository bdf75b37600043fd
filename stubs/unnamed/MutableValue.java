// Stand-in for the Compose runtime's mutable state under the name MutableValue (an oz1).
package unnamed;

public class MutableValue extends oz1 {
    public MutableValue(Object value) {
        super(value);
    }
}
