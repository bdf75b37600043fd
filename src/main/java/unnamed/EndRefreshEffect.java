/*
 * Ends a pending refresh when the effect runs, and releases App.refreshRooms. That method
 * publishes a RefreshState with the flag set, then suspends until this body resumes it.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Effect bodies (suspend lambdas over a coroutine scope). Kind 8 ends a refresh of its
 * RefreshState: it stamps lastUpdateTime (also written to the remembered state), resumes every
 * pending request with Unit, empties the list and clears isRefreshing.
 */
public final class EndRefreshEffect implements BinaryOp {
    public final np1 state;
    public final Object owner;
    public final int kind;

    public EndRefreshEffect(np1 state, Object owner, kotlin.coroutines.Continuation completion, int kind) {
        this.state = state;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        RefreshState refresh = (RefreshState) owner;
        // A run with the flag already cleared does nothing, so waiters are never resumed twice.
        if (!(Boolean) refresh.isRefreshing$delegate.getValue()) return Unit.INSTANCE;
        refresh.lastUpdateTime = System.currentTimeMillis();
        state.setValue(refresh.lastUpdateTime);
        MutableVector pending = refresh.pendingRequests;
        // The waiters are copied before the list is emptied and the flag cleared. Resumed code
        // therefore sees a finished refresh, and any request added while resuming waits for the
        // next refresh.
        Object[] waiting = java.util.Arrays.copyOf(pending.a, pending.c);
        pending.g();
        refresh.isRefreshing$delegate.setValue(Boolean.FALSE);
        for (Object request : waiting) ((Continuation) request).resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
