// Stand-in for kotlin.Result helpers under the app's name: e0 throws a failed result's cause.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void e0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The value ModuleSupplier 15 and 16 hand out (their job's issue gives it its meaning). */
    public static Object W(Object value) {
        return value;
    }
}
