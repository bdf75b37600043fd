/*
 * Holds refresh state for a composable: pending continuations, a refreshing flag, the last update
 * time and an enabled flag, the two flags kept in observable state cells. Render remembers a state
 * slot and, while enabled or refreshing, launches an EndRefreshEffect keyed on this holder.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class RefreshState {
   public final MutableVector pendingRequests = new MutableVector(new Continuation[16]);
   public final MutableValueState isRefreshing$delegate = g30.W(Boolean.FALSE);
   public long lastUpdateTime = Long.MIN_VALUE;
   public final MutableValueState isEnabled = g30.W(Boolean.TRUE);

   public final void Render(int $changed, Composer $composer) {
      $composer.a0(-318043801);
      // Bit value 4 marks this holder as changed since the last composition and 2 as unchanged.
      int $dirty = ($composer.h(this) ? 4 : 2) | $changed;

      // Q decides whether the body runs; with this holder unchanged (dirty & 3 == 2) it may skip
      // to T().
      if ($composer.Q($dirty & 1, ($dirty & 3) != 2)) {
         Object rememberedOnRefresh$iv = $composer.L();
         EmptySlot empty = ComposeSlots.EMPTY;
         if (rememberedOnRefresh$iv == empty) {
            rememberedOnRefresh$iv = g30.W(null);
            $composer.i0(rememberedOnRefresh$iv);
         }

         np1 rememberedOnRefresh = (np1)rememberedOnRefresh$iv;
         // the effect only runs while enabled or refreshing
         if ((Boolean)this.isEnabled.getValue() || (Boolean)this.isRefreshing$delegate.getValue()) {
            $composer.Z(-144841960);
            boolean invalid$iv = $composer.h(this);
            Object effect = $composer.L();
            // The effect is rebuilt when this holder changed or nothing has been remembered yet.
            if (invalid$iv || effect == empty) {
               effect = new EndRefreshEffect(rememberedOnRefresh, this, null, 8);
               $composer.i0(effect);
            }

            jj3.g((BinaryOp)effect, $composer, this);
            $composer.q(false);
         } else {
            $composer.Z(-143455237);
            $composer.q(false);
         }
      } else {
         $composer.T();
      }

      RecomposeScope scope = $composer.s();
      if (scope != null) {
         // Lets the runtime rerun Render with the same $changed when the scope is invalidated.
         scope.d = new RefreshStateRestart($changed, 11, this);
      }
   }
}
