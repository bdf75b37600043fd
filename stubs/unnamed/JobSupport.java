// Stand-in for kotlinx.coroutines.JobSupport: a job that completes once,
// with a value or a CompletedExceptionally failure, reports it (n0) and cancels its children when it fails. f0 links
// the parent, j0 completes (jj3.o when already complete), D runs after completion, P is the
// cancellation message, e0 takes a failure raised while reporting.
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class JobSupport extends AbstractCoroutineContextElement implements JobElement {
    private final List<JobSupport> children = new ArrayList<>();
    private boolean completed;
    private Object state;

    /**
     * The active argument is ignored. In kotlinx.coroutines, a job made with false stays in a new
     * state until it is started.
     */
    public JobSupport(boolean active) {
        super(bw0.R);
    }

    public final void f0(JobElement parent) {
        if (!(parent instanceof JobSupport)) return;
        JobSupport job = (JobSupport) parent;
        Object parentState;
        synchronized (job) {
            if (!job.completed) {
                job.children.add(this);
                return;
            }
            parentState = job.state;
        }
        if (parentState instanceof CompletedExceptionally) cancel(((CompletedExceptionally) parentState).a);
    }

    public final boolean isCompleted() {
        synchronized (this) {
            return completed;
        }
    }

    /** Completes this job as cancelled with the cause, unless it has completed already. */
    public final void cancel(Throwable cause) {
        Object state = j0(new CompletedExceptionally(cause != null ? cause : new CancellationException(P()), false));
        if (state != jj3.o) D(state);
    }

    public final Object j0(Object proposed) {
        List<JobSupport> toCancel;
        synchronized (this) {
            if (completed) return jj3.o;
            // Completion here is immediate: children are not waited for, and on success they are
            // just dropped. In kotlinx.coroutines, a job stays completing until all its children
            // have completed.
            completed = true;
            state = proposed;
            toCancel = new ArrayList<>(children);
            children.clear();
        }
        if (proposed instanceof CompletedExceptionally) for (JobSupport child : toCancel) child.cancel(((CompletedExceptionally) proposed).a);
        try {
            n0(proposed);
        } catch (RuntimeException e) {
            e0(new CompletionHandlerException("Exception in completion handler " + this, e));
        }
        return proposed;
    }

    public void D(Object state) {
    }

    public void n0(Object state) {
    }

    public String P() {
        return "Job was cancelled";
    }

    public void e0(CompletionHandlerException exception) {
        throw exception;
    }
}
