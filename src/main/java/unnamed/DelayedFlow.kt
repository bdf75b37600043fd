/*
 * Forwards collection to the delegate, wrapping the collector and delay in an EmitRequest. A kind
 * of 0 treats the delegate as a ChannelFlowSource, and any other kind as a SharedFlowSource.
 */
package unnamed

internal class DelayedFlow(
    private val delegate: FlowSource,
    private val delayMillis: Long,
    private val kind: Int,
) : FlowSource {
    override suspend fun collect(collector: FlowCollector2) {
        when (kind) {
            0 -> (delegate as ChannelFlowSource).collect(EmitRequest(collector, delayMillis, 0))
            else -> (delegate as SharedFlowSource).collect(EmitRequest(collector, delayMillis, 1))
        }
    }

}
