/*
 * Pairs a ClientSession with an event channel. close leaves the session alone and only offers Unit
 * to the channel as a signal.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedCloseable implements ResourceHandle {
   public final ClientSession wrapped;
   public final EventChannel channel;

   public ScopedCloseable(ClientSession wrapped) {

      this.wrapped = wrapped;
      this.channel = Channels.create(0, 7, null);
   }

   @Override
   public final void close() {
      this.channel.offer(Unit.INSTANCE);
   }
}
