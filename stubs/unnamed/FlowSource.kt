// Stand-in for kotlinx.coroutines' flow internals under the names the app uses: a cold source
// of values, its collector, and the channel- and shared-flow backed sources.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow

fun interface FlowCollector2 {
    suspend fun emit(value: Any?)
}

interface FlowSource {
    suspend fun collect(collector: FlowCollector2) {
        suspendCoroutineUninterceptedOrReturn<Unit> { a(collector, b10.of(it)) }
    }

    /** collect in the Java shape: the caller's continuation passed, COROUTINE_SUSPENDED or the result returned. */
    fun a(collector: FlowCollector2, completion: b10): Any? =
        (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(completion)
}

/** Emits what a channel receives, until it is closed. */
class ChannelFlowSource(private val channel: ReceiveChannel<Any?>) : FlowSource, tp {
    override suspend fun collect(collector: FlowCollector2) {
        for (value in channel) collector.emit(value)
    }
}

/** Emits what a shared flow emits. */
class SharedFlowSource(private val flow: SharedFlow<Any?>) : FlowSource, dk0 {
    override suspend fun collect(collector: FlowCollector2) {
        flow.collect { collector.emit(it) }
    }
}

/** Hands each value on to [collector] after waiting [delayMillis]. */
class EmitRequest(private val collector: FlowCollector2, private val delayMillis: Long, val kind: Int) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        delay(delayMillis)
        collector.emit(value)
    }
}
