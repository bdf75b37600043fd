// Stand-in for kotlinx.coroutines' Channel factory and a channel under the app's names: offer
// sends without waiting, close ends it; channel is the real channel.
package unnamed

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val channel: Channel<Any?>) {
    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess

    fun close(): Boolean = channel.close()

    /** Sends without waiting (for a buffered channel); false when it cannot take the value. */
    fun send(value: Any?): Boolean = offer(value)
}

object Channels {
    /** Channel(capacity, onUndeliveredElement): mask bit 1 leaves capacity at rendezvous, bit 4 drops the callback. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: ((Any?) -> Unit)?): EventChannel =
        EventChannel(Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity, onUndeliveredElement = if (mask and 4 != 0) null else onUndelivered))
}
