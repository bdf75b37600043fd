// Stand-in for a coroutine scope bound to an Android context.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface bi3 extends CoroutineScope {
}
