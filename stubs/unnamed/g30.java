// Stand-in for the Compose runtime's mutableStateOf (W).
package unnamed;

public final class g30 {
    public static MutableValueState W(Object value) { return new MutableValueState(value); }

    /** A failed kotlin.Result holding e. */
    public static Object u(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}
