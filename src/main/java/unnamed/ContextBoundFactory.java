package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public interface ContextBoundFactory {

    /**
     * Creates a CoroutineScope for the given context and exception handler.
     */
    CoroutineScope createFor(Context context, CoroutineExceptionHandler coroutineExceptionHandler);
}
