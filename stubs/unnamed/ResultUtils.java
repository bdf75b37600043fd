// Stand-in for kotlin.Result helpers under the app's name: e0 throws a failed result's cause;
// W is the Compose runtime's mutableStateOf.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void e0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** mutableStateOf (ModuleSupplier 15, 16). */
    public static Object W(Object value) {
        return g30.W(value);
    }
}
