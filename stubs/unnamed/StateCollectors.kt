// Stand-in for the Compose runtime's collectAsState: a remembered state that starts at a state
// flow's value and takes each value the flow emits, collected while the composition lasts.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object StateCollectors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Any, composer: Composer): MutableValueState {
        var state = composer.L()
        if (state === ComposeSlots.EMPTY) {
            // A plain Flow starts at null here, while Compose's Flow.collectAsState takes its
            // initial value from the caller.
            state = MutableValueState((flow as? StateFlow<Any?>)?.value)
            composer.i0(state)
        }
        val result = state as MutableValueState
        val body: suspend CoroutineScope.() -> Unit = { (flow as Flow<Any?>).collect { result.setValue(it) } }
        jj3.g(body as Function2<Any?, Any?, Any?>, composer, flow)
        return result
    }
}
