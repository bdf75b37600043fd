// Stand-in for the Compose runtime's mutable state under the name MutableValueState (an oz1:
// reads while composing subscribe, writes recompose).
package unnamed;

public class MutableValueState extends oz1 {
    public MutableValueState(Object value) {
        super(value);
    }
}
