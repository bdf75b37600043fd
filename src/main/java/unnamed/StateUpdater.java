/*
 * Transfers captured settings and the current values of a StateSource into a BoundState, then
 * notifies the listener found in the item's scope. Flipping the active flag triggers
 * onActiveChanged before any other field is written; onUpdated runs once everything is assigned.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Copies this configuration into target each time it is produced and always returns
 * Unit.INSTANCE.
 */
public final class StateUpdater implements ValueProvider {
   public final BoundState target;
   public final boolean isActive;
   public final ValueProvider primarySource;
   public final ValueProvider fallbackSource;
   public final boolean flagValue;
   public final ValueProvider extraFirst;
   public final ValueProvider extraSecond;
   public final StateSource stateFlow;

   public StateUpdater(
      BoundState target,
      boolean isActive,
      ValueProvider primarySource,
      ValueProvider fallbackSource,
      boolean flagValue,
      ValueProvider extraFirst,
      ValueProvider extraSecond,
      StateSource stateFlow
   ) {
      this.target = target;
      this.isActive = isActive;
      this.primarySource = primarySource;
      this.fallbackSource = fallbackSource;
      this.flagValue = flagValue;
      this.extraFirst = extraFirst;
      this.extraSecond = extraSecond;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object produce() {
      BoundState item = this.target;
      boolean current = item.active;
      boolean requested = this.isActive;
      // Only an actual change of the active flag notifies; a missing scope or attachment skips the
      // call.
      if (current != requested) {
         item.active = requested;
         ScopeContext scope = item.scope;
         if (scope != null) {
            StateListener listener = (StateListener) scope.attachment;
            if (listener != null) {
               listener.onActiveChanged();
            }
         }
      }

      // These fields are overwritten on every call, even when their values are unchanged.
      item.primarySource = this.primarySource;
      item.setFlag(this.flagValue);
      item.extraFirst = this.extraFirst;
      item.extraSecond = this.extraSecond;
      StateSource source = this.stateFlow;
      // All three values are read from the source at call time, before any is assigned, so each
      // call picks up the latest snapshot and lists.
      StateSnapshot snapshot = (StateSnapshot) source.snapshot.getValue();
      List primaryList = (List) source.primaryList.getValue();
      List secondaryList = (List) source.secondaryList.getValue();
      item.snapshot = snapshot;
      item.primaryList = primaryList;
      item.secondaryList = secondaryList;
      // Notifying after all assignments lets onUpdated see the item with every field already
      // updated.
      ScopeContext updatedScope = item.scope;
      if (updatedScope != null) {
         StateListener updatedListener = (StateListener) updatedScope.attachment;
         if (updatedListener != null) {
            updatedListener.onUpdated(item);
         }
      }

      return Unit.INSTANCE;
   }
}
