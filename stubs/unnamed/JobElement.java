// Stand-in for kotlinx.coroutines.Job: a context element keyed by bw0.R.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface JobElement extends CoroutineContext.Element {
    CoroutineContext.Key<JobElement> KEY = new CoroutineContext.Key<JobElement>() {
    };
}
