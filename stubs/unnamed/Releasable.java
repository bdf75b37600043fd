// Stand-in for kotlinx.coroutines.DisposableHandle.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Releasable extends DisposableHandle {
}
