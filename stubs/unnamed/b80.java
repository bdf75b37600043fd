// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its short name.
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface b80 extends CoroutineExceptionHandler {
}
