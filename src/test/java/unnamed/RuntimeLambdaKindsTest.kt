/*
 * Exercises SwitchLambda by its integer kind, with each kind given the objects it acts on, and
 * StateMachineTask through produce, judging results only by the state of the objects passed in.
 * Each test builds plain objects, applies one kind and reads them back: the close cause and phase
 * of a RecomposerCore, whether an EventChannel still takes offers, which thread runs a
 * CallbackRegistry post, and what a returned disposal undoes. The scope helper supplies a context
 * with the unconfined dispatcher, so work started from it begins at once on the calling thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException
import kotlin.concurrent.thread
import kotlin.coroutines.EmptyCoroutineContext

class RuntimeLambdaKindsTest {
    /**
     * Dispatchers.Unconfined runs work immediately in the caller's thread until it first suspends,
     * so a post shows its effect before the next assertion.
     */
    private fun scope() = object : Continuation3 {
        override fun c() = EmptyCoroutineContext + Dispatchers.Unconfined
    }

    @Test
    fun recomposerCloseKeepsTheCancellationCause() {
        val core = RecomposerCore()
        val cause = IllegalStateException("closed")
        // A CancellationException is not stored; kind 2 keeps the cause it was built with as
        // closeCause.
        SwitchLambda(2, core, cause).apply(CancellationException())
        assertSame(cause, core.closeCause)
        val other = RuntimeException("late")
        // A later, non-cancellation throwable is attached to the stored cause as its single
        // suppressed exception instead of replacing it, and the phase ends at ShutDown.
        SwitchLambda(2, core, cause).apply(other)
        assertSame(other, cause.suppressed.single())
        assertEquals(RecomposerPhase.ShutDown, core.state.flow.value)
        // Built with a null cause, the same kind leaves closeCause null.
        SwitchLambda(2, core, null).apply(other)
        assertNull(core.closeCause)
    }

    @Test
    fun kickClosesTheChannelUnlessRecovered() {
        val kick = Producer { }
        val open = EventChannel(Channel(1))
        // With a second producer given, the channel stays open and offer succeeds; with null in
        // its place the channel is closed and offer returns false.
        SwitchLambda(19, kick, Producer { false }).apply(open)
        assertTrue(open.offer(1))
        val closed = EventChannel(Channel(1))
        SwitchLambda(19, kick, null).apply(closed)
        assertFalse(closed.offer(1))
    }

    @Test
    fun callbacksRunInlineOnTheRegisteringThreadOnly() {
        val registry = CallbackRegistry()
        val ran = mutableListOf<String>()
        // Kind 22 ties the registry to this scope on the test thread, after which a post from that
        // thread has run by the time post returns.
        SwitchLambda(22, registry, scope()).apply(null)
        registry.post(Producer { ran += Thread.currentThread().name })
        assertEquals(listOf(Thread.currentThread().name), ran)
        // A post from another thread still runs; join makes sure it has finished before the last
        // entry is read.
        thread(name = "other") { registry.post(Producer { ran += "launched" }) }.join()
        assertEquals("launched", ran.last())
    }

    @Test
    fun nodesAndHoldersAreUndoneByTheirDisposals() {
        val node = ConnectionNode()
        val child = ConnectionNode()
        val state = TrackedState(0)
        // Kinds 23 and 21 attach a child node and a state listener, each returning a
        // DisposableResult whose dispose removes just that attachment.
        val undoChild = SwitchLambda(23, node, child).apply(null) as DisposableResult
        val undoListener = SwitchLambda(21, node, state).apply(null) as DisposableResult
        assertEquals(listOf(child), node.children)
        undoChild.dispose()
        undoListener.dispose()
        assertTrue(node.children.isEmpty() && node.listeners.isEmpty())
        // The pending 0.5 reaches onUpdate once; the second apply on the same state delivers 0, so
        // the first one consumes the delta.
        val frames = FrameDeltaState().apply { pendingDelta = 0.5f }
        val deltas = mutableListOf<Any?>()
        val onUpdate = UnaryFunction { deltas += it }
        SwitchLambda(26, frames, onUpdate).apply(null)
        SwitchLambda(26, frames, onUpdate).apply(null)
        assertEquals(listOf(0.5f, 0f), deltas)
        // Kind 20 with a scope marks the given node active.
        SwitchLambda(20, scope(), child).apply(null)
        assertTrue(child.active)
    }

    @Test
    fun exitCounterDropsOnlyWhileItsStatusMatches() {
        // A matching StatusEvent(2) lowers the counter by exactly one, 0x10000005 to 0x10000004;
        // StatusEvent(3) does not match and leaves it unchanged.
        val counter = StateCounter(0x10000005)
        StateMachineTask(ExitTracker(), ExitHandler(counter), StatusEvent(2), 0).produce()
        assertEquals(0x10000004, counter.get())
        StateMachineTask(ExitTracker(), ExitHandler(counter), StatusEvent(3), 0).produce()
        assertEquals(0x10000004, counter.get())
    }

    @Test
    fun pageResultShiftsToTheRefreshKey() {
        // Anchor 40 moves the source offset from 30 to 40 and puts entry 40 first with the old
        // offset 30 as its previous key. The cached entry that had no previous key also gets 30,
        // entry 20 keeps 10, and nextKey 50 comes from the cache.
        val source = PageSource((0 until 100).toList(), 10).apply { offset = 30 }
        val cache = PageCache(listOf(PageEntry(10, null, null), PageEntry(20, null, 10)), 50)
        val result = StateMachineTask(PageAnchor(40), source, cache, 9).produce() as PageResult
        assertEquals(40, source.offset)
        val pages = result.pages.map { (it as PageEntry).index to it.previousKey }
        assertEquals(listOf(40 to 30, 10 to 30, 20 to 10), pages)
        assertEquals(50, result.nextKey)
    }
}
