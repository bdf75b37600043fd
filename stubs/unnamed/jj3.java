// Stand-in for Compose runtime helpers: O wraps a lambda as a composable lambda, g is
// LaunchedEffect (its block starts once per key, in the composition's scope), h is the divider
// thickness.
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class jj3 {
    public static final float h = 1.0F;
    private static final kotlin.coroutines.CoroutineContext MAIN = (kotlin.coroutines.CoroutineContext) new ValueFactory(17).produce();

    public static yv O(int key, Object lambda, Composer composer) {
        return new yv(key, lambda);
    }

    public static void g(BinaryOp block, Composer composer, Object key) {
        g((kotlin.jvm.functions.Function2) block, composer, key);
    }

    public static void g(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        boolean changed = composer.f(key);
        Object job = composer.L();
        if (changed || job == ComposeSlots.EMPTY) {
            if (job instanceof Job) ((Job) job).cancel(null);
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MAIN);
            // Starts at once, in a scope that leaving the composition never cancels; Compose's
            // LaunchedEffect starts once remembered and cancels when forgotten.
            composer.i0(BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        }
    }

    /** The marker a job (JobSupport.j0) returns when it has completed already. */
    public static final Object o = new Object();
}
