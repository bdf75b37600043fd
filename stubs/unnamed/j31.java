// Stand-in for kotlinx.coroutines.Job under its short name: a context element keyed by bw0.R.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface j31 extends CoroutineContext.Element {
    CoroutineContext.Key<j31> KEY = new CoroutineContext.Key<j31>() {
    };
}
