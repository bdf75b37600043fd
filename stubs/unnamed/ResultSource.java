// Stand-in for a source of one result to come: result is the deferred value.
package unnamed;

import kotlinx.coroutines.Deferred;

public final class ResultSource {
    public final Deferred<Object> result;

    public ResultSource(Deferred<Object> result) {
        this.result = result;
    }
}
