// Stand-in for kotlinx.coroutines.CoroutineScope under the app's name: c is coroutineContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface Continuation3 extends CoroutineScope {
    CoroutineContext c();

    @Override
    default CoroutineContext getCoroutineContext() {
        return c();
    }
}
