/*
 * Base for a coroutine that is also its own job: the constructor links it to the job the parent
 * context holds under bw0.R, and its context is the parent context plus itself. Completion flows
 * through j, which wraps a failure in CompletedExceptionally, hands the result to j0 and passes
 * the returned state to D unless it is jj3.o. Final states reach n0, which calls the overridable
 * onCancelled or onSuccess hooks. startWithMode starts a two-argument block according to a
 * CoroutineStart ordinal.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public abstract class AbstractCoroutine extends JobSupport implements b10, Continuation3 {
   public final CoroutineContext context;

   public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob) {
      super(initParentJob);
      // Links to the parent job before this coroutine's own context is formed; a parent context
      // with no element under bw0.R yields null here.
      this.f0((JobElement)parentContext.get(bw0.R));
      // Adding this coroutine as an element makes it part of the context that c() and getContext()
      // return.
      this.context = parentContext.plus(this);
   }

   @Override
   public final String P() {
      // For a subclass named Foo the message reads "Foo was cancelled".
      return this.getClass().getSimpleName().concat(" was cancelled");
   }

   @Override
   public final CoroutineContext c() {
      return this.context;
   }

   @Override
   public final void e0(CompletionHandlerException exception) {
      // Failures thrown by completion handlers go to the exception handling of this coroutine's
      // own context.
      CoroutineExceptionHandlerKt.handleCoroutineException(this.context, exception);
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void j(Object result) {
      // A failed result is stored as CompletedExceptionally with the failure and false; any other value is passed on
      // unchanged.
      Throwable failure = mb2.a(result);
      if (failure != null) {
         result = new CompletedExceptionally(failure, false);
      }

      Object state = this.j0(result);
      if (state != jj3.o) {
         this.D(state);
      }
   }

   @Override
   public final void n0(Object state) {
      if (state instanceof CompletedExceptionally) {
         CompletedExceptionally cv = (CompletedExceptionally)state;
         // The second argument is true only when the CompletedExceptionally's flag reads 1.
         this.onCancelled(cv.a, cv.b.get(cv) == 1);
      } else {
         this.onSuccess(state);
      }
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   public void onSuccess(Object value) {
   }

   public final void startWithMode(CoroutineStart start, AbstractCoroutine receiver, BinaryOp block) {
      // Ordinals follow the kotlinx CoroutineStart order: 0 DEFAULT, 1 LAZY (nothing starts here),
      // 2 ATOMIC, 3 UNDISPATCHED; cases 0 and 2 both build a continuation from block through r20.y
      // and r20.K and differ only in how it is resumed.
      switch (start.ordinal()) {
         default:
            wg0.d();
            return;
         case 0:
            try {
               dj1.m0(r20.K(r20.y(receiver, this, block)), Unit.INSTANCE);
               return;
            } catch (Throwable e) {
               e6.s(this, e);
               throw null;
            }
         case 1:
            return;
         case 2:
            r20.K(r20.y(receiver, this, block)).j(Unit.INSTANCE);
            return;
         case 3:
            Object result = null;

            try {
               CoroutineContext context = this.context;
               // Case 3 runs block at once on the calling thread with this coroutine's thread
               // context installed; the finally block puts the earlier thread context back even
               // when block throws.
               Object oldValue = ThreadContextKt.updateThreadContext(context, null);

               try {
                  if (block instanceof BaseContinuationImpl) {
                     f63.n(2, block);
                     result = block.g(receiver, this);
                  } else {
                     result = r20.j0(block, receiver, this);
                  }
               } finally {
                  ThreadContextKt.restoreThreadContext(context, oldValue);
               }
            } catch (Throwable e) {
               // A thrown DispatchException is unwrapped, so the coroutine completes with its inner exception e
               // rather than the wrapper.
               DispatchException wrapped = e instanceof DispatchException ? (DispatchException)e : null;
               if (wrapped == null) {
                  this.j(g30.u(e));
                  return;
               }

               this.j(g30.u(wrapped.e));
               return;
            }

            // If block suspended, completion happens later through resumption; otherwise the
            // returned value completes this coroutine now.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               this.j(result);
               return;
            }
      }
   }
}
