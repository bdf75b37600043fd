// Stand-in for kotlin.io's closeFinally and kotlin's addSuppressed (written in Java: the stdlib's
// addSuppressed reads android.os.Build on the JVM).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    /** Closes after a failure, keeping a failure of close as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
