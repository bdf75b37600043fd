package unnamed;

import android.content.Context;

public interface ContextBoundFactory {

    /**
     * Creates a bi3 for the given context and b80 handler.
     */
    bi3 createFor(Context context, b80 coroutineExceptionHandler);
}
