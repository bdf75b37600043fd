// Stand-ins for the Compose runtime and androidx.lifecycle pieces SwitchLambda's kinds touch:
// lifecycle owners, states, events and observers; the recomposer's shutdown state; the
// composition a view hosts; effect disposals (DisposeLambda, DisposeAction, ObserverDisposer,
// NoOpDisposable); connection nodes, callback registries and small holders; kotlin.io helpers.
package unnamed

import android.view.View
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

enum class LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    /** The state the lifecycle is in right after this event. */
    fun targetState(): LifecycleState = when (this) {
        ON_CREATE, ON_STOP -> LifecycleState.CREATED
        ON_START, ON_PAUSE -> LifecycleState.STARTED
        ON_RESUME -> LifecycleState.RESUMED
        ON_DESTROY -> LifecycleState.DESTROYED
    }
}

fun interface LifecycleEventObserver {
    fun onStateChanged(source: LifecycleHolder?, event: LifecycleEvent)
}

/** A lifecycle (androidx's LifecycleRegistry): its state, moved by events told to its observers. */
class LifecycleTracker(private val owner: LifecycleHolder?) {
    @JvmField var currentState = LifecycleState.INITIALIZED
    private val observers = mutableListOf<LifecycleEventObserver>()

    /**
     * Only stores the observer, while androidx's LifecycleRegistry also sends it events at once to
     * bring it up to the current state.
     */
    fun addObserver(observer: LifecycleEventObserver) {
        observers += observer
    }

    fun removeObserver(observer: LifecycleEventObserver) {
        observers -= observer
    }

    /**
     * Tells every observer even when the state is unchanged and checks no thread, while
     * LifecycleRegistry does nothing for an unchanged state and requires the main thread.
     */
    fun handleLifecycleEvent(event: LifecycleEvent) {
        currentState = event.targetState()
        for (observer in observers.toList()) observer.onStateChanged(owner, event)
    }
}

open class LifecycleHolder {
    private val lifecycle = LifecycleTracker(this)

    open fun getLifecycle(): LifecycleTracker? = lifecycle
}

/** What follows a lifecycle: the state it last heard, and update to act on it. */
abstract class ResumeListener {
    @JvmField var state = LifecycleState.INITIALIZED

    abstract fun update()
}

/** Hands each event's state on to a ResumeListener (kind 0). */
class LifecycleEventForwarder(@JvmField val kind: Int, private val listener: ResumeListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleHolder?, event: LifecycleEvent) {
        listener.state = event.targetState()
        listener.update()
    }
}

/** Compose's DisposableEffectResult. */
fun interface DisposableResult {
    fun dispose()
}

class ObserverDisposer(private val owner: LifecycleHolder?, private val observer: LifecycleEventObserver, private val listener: ResumeListener, @JvmField val kind: Int) : DisposableResult {
    override fun dispose() {
        owner?.getLifecycle()?.removeObserver(observer)
    }
}

class NoOpDisposable(@JvmField val kind: Int) : DisposableResult {
    override fun dispose() {}
}

/** Undoes what an effect set up, by kind: 3 a snapshot target, 4 a watched state, 5 a child node, 6 a message buffer, 7 a listener, 8 a view. */
class DisposeLambda(@JvmField val kind: Int, private val target: Any?, private val arg: Any?) : DisposableResult {
    override fun dispose() {
        when (kind) {
            3 -> (target as SnapshotOwner).targets.remove(arg)
            4 -> (arg as StateWatcher).watched.remove(target)
            5 -> (target as ConnectionNode).children.remove(arg)
            6 -> (arg as MessageBuffer).clear()
            7 -> (target as ConnectionNode).listeners.remove(arg)
            else -> (target as ViewAttacher).detach(arg as View)
        }
    }
}

/** Undoes what an effect set up, by kind: 12 clears a holder, 13 a listener slot, 14 a callback registry. */
class DisposeAction(@JvmField val kind: Int, private val target: Any?) : DisposableResult {
    override fun dispose() {
        when (kind) {
            12 -> (target as LatestValueHolder).value = null
            13 -> (target as ListenerSlot).listener = null
            else -> (target as CallbackRegistry).clear()
        }
    }
}

enum class RecomposerPhase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A state flow whose update succeeds when the expected value matches (null expects anything). */
class PhaseState(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
}

class RecomposerCore {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = PhaseState(RecomposerPhase.Idle)
}

fun interface ReadObserver {
    fun onRead(value: Any?)
}

/** A composition: the values read while composing, and its content. */
class CompositionHost {
    @JvmField val reads = mutableSetOf<Any?>()
    @JvmField var content: ComposableBlock? = null

    fun recordRead(value: Any?) {
        reads += value
    }

    fun setContent(block: ComposableBlock) {
        content = block
    }
}

/** A composable lambda with its key (Compose's ComposableLambdaImpl). */
class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)

/** The content a host composes: its view tree and the caller's block (kind 11). */
class ContentLambda(@JvmField val host: ComposedViewHost, @JvmField val info: ViewTreeInfo, @JvmField val content: ComposableBlock, @JvmField val kind: Int)

/** What a view's tree provides: the view and its lifecycle owner. */
class ViewTreeInfo(@JvmField val view: View, private val lifecycleOwner: LifecycleHolder) {
    fun getLifecycleOwner() = lifecycleOwner
}

/** A view's composition (Compose's WrappedComposition): it stops for good when its lifecycle is destroyed. */
class ComposedViewHost(@JvmField val composition: CompositionHost) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var lastContent: ComposableBlock? = null
    @JvmField var addedLifecycle: LifecycleTracker? = null

    /**
     * Only sets disposed, while WrappedComposition also disposes its composition on ON_DESTROY and
     * sets its last content again on ON_CREATE.
     */
    override fun onStateChanged(source: LifecycleHolder?, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_DESTROY) disposed = true
    }
}

/** Registers the host on a lifecycle from the view's thread (kind 8). */
class PostedAction(@JvmField val kind: Int, private val host: ComposedViewHost, private val lifecycle: LifecycleTracker) : Runnable {
    override fun run() {
        host.addedLifecycle = lifecycle
        lifecycle.addObserver(host)
    }
}

class SnapshotTarget

class SnapshotOwner {
    @JvmField val targets = mutableListOf<Any?>()
}

class StateWatcher {
    @JvmField val watched = mutableSetOf<Any?>()
}

class GridScrollState

class LatestValueHolder {
    @JvmField var value: Any? = null
}

class ListenerSlot {
    @JvmField var listener: StateListener? = null
}

/** A state a connection node tracks (a readable, writable state). */
class TrackedState(initial: Any?) : MutableValueState(initial)

interface OffsetFlowSource : FlowSource

class MessageBuffer : ArrayList<Any?>()

/** A node of connections: listeners, child nodes, and whether a collector keeps it active. */
class ConnectionNode {
    @JvmField val listeners = mutableListOf<Any?>()
    @JvmField val children = mutableListOf<ConnectionNode>()
    @JvmField @Volatile var active = false
}

class FrameDeltaState {
    @JvmField var pendingDelta = 0f
}

/** Attaches to views and detaches from them. */
class ViewAttacher {
    @JvmField val attached = mutableListOf<View>()

    fun attach(view: View) {
        attached += view
    }

    fun detach(view: View) {
        attached -= view
    }
}

/** A callback taking the producer that delivers a result. */
class CallbackWrapper(private val callback: UnaryFunction) {
    fun invoke(result: Producer) {
        callback.apply(result)
    }
}

open class CallbackOwner

/** The wrappers registered for callbacks; post hands a result to each. */
class CallbackRegistry : CallbackOwner() {
    private val wrappers = mutableListOf<CallbackWrapper>()

    fun register(wrapper: CallbackWrapper) = synchronized(wrappers) { wrappers += wrapper }

    fun clear() = synchronized(wrappers) { wrappers.clear() }

    fun post(result: Producer) = synchronized(wrappers) { wrappers.toList() }.forEach { it.invoke(result) }
}

object StartMode {
    @JvmField val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

/** launch under a second name; see Coroutines. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: Continuation3, context: kotlin.coroutines.CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        Coroutines.launch(scope, context, start, block, mask)
}

object StreamUtils {
    @JvmStatic fun copy(input: InputStream, output: OutputStream) = input.copyTo(output)
}

object StringConcat {
    @JvmStatic fun join(a: String, b: String) = a + b
}
