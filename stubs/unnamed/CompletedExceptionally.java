// Stand-in for kotlinx.coroutines' CompletedExceptionally: a job's final state after a failure
// (a is the cause; b reads the handled flag, 1 when handled).
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater<CompletedExceptionally> b = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "handled");
    public final Throwable a;
    public volatile int handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
