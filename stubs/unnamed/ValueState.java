// Stand-in for the Compose runtime's State (read-only; np1, the MutableState, is one).
package unnamed;

public interface ValueState {
    Object getValue();
}
