// Stand-ins for the lifecycle ViewModel base (ScreenModel, its scope on the main thread) and the
// kotlinx.coroutines pieces a screen model uses under the app's names: map (MappedStream, with a
// suspend transform), distinctUntilChanged (DistinctStream), stateIn (StateSupport, StateHandle),
// receiveAsFlow (ChannelStream), emptyList (EmptyValues).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

abstract class ScreenModel {
    @JvmField val scope = CoroutineScope(SupervisorJob() + ValueFactory(17).produce() as CoroutineContext)

    abstract fun buildState(index: Int, composer: ComposeContext): Any?

    open fun clear() = scope.cancel()
}

@Suppress("UNCHECKED_CAST")
class MappedStream(upstream: Flow<Any?>, transform: Any, val kind: Int) : Flow<Any?> by upstream.map(transform as suspend (Any?) -> Any?)

class DistinctStream(upstream: Flow<Any?>, val kind: Int) : Flow<Any?> by upstream.distinctUntilChanged()

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateHandle(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

object StateSupport {
    @JvmStatic
    fun stateIn(model: ScreenModel, flow: Flow<Any?>, initial: Any?) = StateHandle(flow.stateIn(model.scope, SharingStarted.Eagerly, initial))
}

class ChannelStream(channel: EventChannel) : Flow<Any?> by channel.channel.receiveAsFlow()

object EmptyValues {
    @JvmField val LIST: List<Any?> = emptyList()
}
