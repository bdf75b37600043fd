/*
 * Supplier over a LayerState whose behavior is chosen by caseId: case 0 returns the state itself,
 * and any other value resets the state and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ResetStateAction extends LambdaBase implements Supplier {
    public final int caseId;
    public final LayerState state;
    public ResetStateAction(LayerState state, int caseId) {
        super(0);
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object produce() {
        int caseV = this.caseId;
        LayerState state = this.state;
           // Only case 0 is special, so every other caseId, including negative ones, takes the
           // reset path.
           switch (caseV) {
               case 0:
                   return state;
               default:
                   // restore every property of the state to its default
                   MutableValueState active = state.active;
                   active.setValue(false);
                   state.setEnabled(false);
                   FlagGroup flags = state.flags;
                   flags.pressed.setValue(false);
                   flags.hovered.setValue(false);
                   flags.focused.setValue(false);
                   flags.dragged.setValue(false);
                   state.color = ColorValues.defaultColor;
                   state.scaleX = 1.0f;
                   state.scaleY = 1.0f;
                   IntArrayBuffer buffer = state.buffer;
                   // The buffer is optional. When present, its values are cleared and its count
                   // zeroed so it reads as empty.
                   if (buffer != null) {
                       ArrayHelpers.clear(buffer.values);
                       buffer.count = 0;
                   }

                   state.mode = LayerModes.initial;
                   state.offset = 0L;
                   return Unit.INSTANCE;
           }


       }
}
