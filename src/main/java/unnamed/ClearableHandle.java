/*
 * Wraps an optional ActionQueue. clearAndAddAction empties the queue and then appends
 * ResetMarker.INSTANCE to its pending list. Both lifecycle callbacks drop the reference, so later
 * calls do nothing.
 */
package unnamed;

public final class ClearableHandle implements LifecycleAware {
    public ActionQueue handle;

    public final void clearAndAddAction() {
        ActionQueue queue = this.handle;
        if (queue != null) {
            queue.clear();
        }

        ActionQueue current = this.handle;
        if (current != null) {
            // The queue is read again after clear, so the marker is added only if a queue is still
            // set.
            current.pending.add(ResetMarker.INSTANCE);
        }

    }

    @Override
    public final void reset() {
        this.handle = null;
    }

    @Override
    public final void release() {
        this.handle = null;
    }
}
