/*
 * Tests runtime internals on direct inputs. The parts covered are the persistent vector and its
 * tailed form, CollectionPredicate, MapEntryIterator over an IndexedMap, and coroutine start modes
 * on a recording coroutine. The tests also cover flow adapters, suspend lambdas and frames,
 * coroutine-context addition, and the string helpers in ChatScreenContent. RuntimeTestParts
 * supplies the recording coroutine, removeAt and the predicate helper that several tests share.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Robolectric: the coroutine marker class also holds the main-thread dispatcher.
@RunWith(RobolectricTestRunner::class)
class RuntimeInternalsTest {
    // A persistent list keeps its order as it grows past one 32-element block.
    @Test
    fun persistentListGrowsPastOneBlock() {
        var list: PersistentListBase = PersistentVector.EMPTY
        for (i in 0 until 70) list = list.append(i)
        // 70 elements no longer fit in one 32-element array, so the list has become a
        // TailedVector.
        assertTrue(list is TailedVector)
        assertEquals((0 until 70).toList(), list.toList())
    }

    @Test
    fun persistentVectorEditsReturnShiftedCopies() {
        val v = PersistentVector(arrayOf("a", "b", "c"))
        // Each edit returns a new vector, and v still reads a, b, c afterwards.
        assertEquals(listOf("a", "x", "b", "c"), v.insertAt(1, "x"))
        assertEquals(listOf("a", "c"), RuntimeTestParts.removeAt(v, 1))
        assertEquals(listOf("a", "y", "c"), v.setAt(1, "y"))
        assertEquals(listOf("a", "b", "c"), v)
        // Removing the only element returns the shared EMPTY instance rather than a new empty
        // vector.
        assertSame(PersistentVector.EMPTY, RuntimeTestParts.removeAt(PersistentVector(arrayOf<Any?>("a")), 0))
        assertThrows(IndexOutOfBoundsException::class.java) { v[3] }
        // A 33rd element pushes the block's last element into the tail.
        val full = PersistentVector(Array<Any?>(32) { it })
        val grown = full.insertAt(0, -1)
        assertTrue(grown is TailedVector)
        assertEquals(listOf(-1) + (0 until 32), grown.toList())
        // appendAll grows the full block past 32 and keeps the order.
        assertEquals((0 until 34).toList(), full.appendAll(listOf(32, 33)).toList())
        // Removing twice from the front of the 33-element vector leaves the 31 values 1..31.
        assertEquals((1 until 32).toList(), RuntimeTestParts.removeAt(RuntimeTestParts.removeAt(grown, 0), 0).toList())
    }

    @Test
    fun removeMatchingGoesThroughCollectionPredicate() {
        val v = PersistentVector(arrayOf<Any?>(1, 2, 3, 4))
        // Mode 0 removes the elements found in the collection, so 2 and 4 go.
        assertEquals(listOf(1, 3), v.removeMatching(CollectionPredicate(0, setOf(2, 4))))
        // When nothing is removed, the same instance comes back rather than a copy.
        assertSame(v, v.removeMatching(CollectionPredicate(0, setOf(9))))
        // Mode 1, given every element, empties the vector down to the shared EMPTY.
        assertSame(PersistentVector.EMPTY, v.removeMatching(CollectionPredicate(1, listOf(1, 2, 3, 4))))
        val target = mutableListOf(1, 2, 3)
        assertEquals(true, CollectionPredicate(2, listOf(2)).apply(target))
        // Mode 2 applied to a mutable list returns true, and the list keeps only 2.
        assertEquals(listOf(2), target)
    }

    @Test
    fun mapEntryIteratorWalksSetsAndRemoves() {
        val map = IndexedMap().apply { put("a", 1); put("b", 2); put("c", 3) }
        val it = MapEntryIterator(map)
        // The iterator walks the entries in insertion order.
        val first = it.next()
        assertEquals("a", first.key)
        first.setValue(10)
        // setValue on an entry writes through to the map.
        assertEquals(10, map["a"])
        it.remove()
        assertThrows(IllegalStateException::class.java) { it.remove() }
        // remove is allowed once per next, and the removed entry's value can no longer be read.
        assertThrows(UnsupportedOperationException::class.java) { first.value }
        assertEquals("b", it.next().key)
        it.next()
        assertFalse(it.hasNext())
        assertThrows(NoSuchElementException::class.java) { it.next() }
        // Only a was removed, and b and c keep their values.
        assertEquals(mapOf("b" to 2, "c" to 3), map)
    }

    /**
     * Adapts a body with no arguments to the BinaryOp form that startWithMode takes, ignoring both
     * arguments.
     */
    private fun block(body: () -> Any?) = object : BinaryOp {
        override fun invoke(p1: Any?, p2: Any?): Any? = body()
    }

    @Test
    fun abstractCoroutineStartsInEachModeAndReports() {
        val empty = EmptyCoroutineContext
        for (mode in listOf(CoroutineStart.DEFAULT, CoroutineStart.ATOMIC, CoroutineStart.UNDISPATCHED)) {
            val c = RuntimeTestParts.Recording(empty)
            c.startWithMode(mode, c, block { "done" })
            // DEFAULT, ATOMIC and UNDISPATCHED each run the body to completion here and record its
            // result.
            assertEquals("done", c.success)
        }
        val lazy = RuntimeTestParts.Recording(empty)
        lazy.startWithMode(CoroutineStart.LAZY, lazy, block { "done" })
        // LAZY only creates the coroutine, and nothing runs until it is started.
        assertNull(lazy.success)
        assertFalse(lazy.isCompleted)
        val failure = IllegalStateException("boom")
        val failed = RuntimeTestParts.Recording(empty)
        failed.startWithMode(CoroutineStart.UNDISPATCHED, failed, block { throw failure })
        // A thrown exception becomes the coroutine's cancellation cause, as the same object.
        assertSame(failure, failed.cancelled)
        // A child in its parent's context is cancelled with the parent's cause.
        val parent = RuntimeTestParts.Recording(empty)
        val child = RuntimeTestParts.Recording(parent.context)
        parent.cancel(failure)
        assertSame(failure, child.cancelled)
    }

    @Test
    fun flowsCollectAsTheirKindsSay(): Unit = runBlocking {
        // Four buffered values, then close, so that collection ends.
        val channel = Channel<Any?>(4).apply { send(1); send(2); send(3); send(1); close() }
        val dropWhileSmall = RuntimeTestParts.predicate { (it as Int) < 3 }
        val seen = mutableListOf<Any?>()
        CoroutineAdapter(ChannelFlowSource(channel), dropWhileSmall, 0).collect { seen += it }
        // Dropping stops at the first value of 3 or more, so the later 1 is kept.
        assertEquals(listOf(3, 1), seen)

        val shared = MutableSharedFlow<Any?>()
        val tenfold = object : BinaryOp { override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Int) * 10 }
        val mapped = mutableListOf<Any?>()
        val job = launch { CoroutineAdapter(SharedFlowSource(shared), tenfold, 1).collect { mapped += it } }
        // A MutableSharedFlow with no replay drops values that arrive while nobody is subscribed.
        // So the collector gets a turn to subscribe before emit, and the second yield lets it
        // handle 4 before the job is cancelled.
        yield()
        shared.emit(4)
        yield()
        job.cancel()
        // Mode 1 maps each value through tenfold, so 4 becomes 40.
        assertEquals(listOf(40), mapped)

        seen.clear()
        DelayedFlow(ChannelFlowSource(Channel<Any?>(2).apply { send("a"); send("b"); close() }), 5, 0).collect { seen += it }
        assertEquals(listOf("a", "b"), seen)
        assertThrows(ClassCastException::class.java) { runBlocking { DelayedFlow(SharedFlowSource(shared), 5, 0).collect { } } }
    }

    @Test
    fun suspendLambdasAndFramesRunTheirBodies(): Unit = runBlocking {
        var loads = 0
        val completion = Continuation<Any?>(EmptyCoroutineContext) {}
        // DelayedRunner finishes without suspending, returning Unit after running the load once.
        assertEquals(Unit, DelayedRunner({ loads++ }, null, 3).invoke(null, completion))
        assertEquals(1, loads)
        val state = mm2().apply { k = "rooms" }
        assertEquals(Unit, RefreshCoroutine(7L, null).invoke(km2(state), completion))
        // RefreshCoroutine writes its 7 into the state's lastId.
        assertEquals(7L, state.lastId)

        // Each frame suspends and resumes where it left off.
        val result = CompletableDeferred<Any?>()
        val got = mutableListOf<Any?>()
        val reader = launch {
            // The reader suspends until result completes. It then passes the value to the
            // collector, which suspends again at yield before recording the value.
            suspendCoroutineUninterceptedOrReturn<Any?> { ResultReader.read(ResultSource(result), ValueCollector { v -> yield(); got += v }, it) }
        }
        // Lets the reader start and suspend on the result that is not yet complete.
        yield()
        result.complete("ready")
        reader.join()
        // process returns the same value it hands to the collector, so link is compared with what
        // got recorded.
        val link = suspendCoroutineUninterceptedOrReturn<Any?> { ContentHelpers.process(" example.com/a ", ValueCollector { v -> yield(); got += v }, it) }
        assertEquals(listOf("ready", link), got)
    }

    @Test
    fun contextArithmeticKeepsTheInterceptorLast() {
        val plus = ComposeLambdaHost(26)
        val a = CoroutineName("a")
        val b = CoroutineName("b")
        val job = Job()
        // Adding to the empty context gives back the element itself.
        assertSame(b, plus.invoke(EmptyCoroutineContext, b))
        // An element with the same key replaces the old one, so a + b is just b.
        assertSame(b, plus.invoke(a, b))
        val withInterceptor = plus.invoke(plus.invoke(Dispatchers.Unconfined, job), b) as CoroutineContext
        // The dispatcher stays last even after job and b are added behind it.
        assertEquals(listOf(job, b, Dispatchers.Unconfined), withInterceptor.fold(listOf<Any>()) { acc, e -> acc + e })
    }

    @Test
    fun chatScreenContentGivesCharactersAndJoinedStrings() {
        // Case 0 indexes into a String and case 1 into a CharSource.
        assertEquals('b', ChatScreenContent(0).invoke("abc", 1))
        assertEquals('z', ChatScreenContent(1).invoke(CharSource("xyz"), 2))
        val b = object : Item { override fun toString() = "B" }
        assertEquals("B", ChatScreenContent(3).invoke("", b))
        // Case 3 joins with ", " but adds no separator when the left side is the empty string.
        assertEquals("A, B", ChatScreenContent(3).invoke("A", b))
        val sb = StringBuilder("[")
        val part = object : Part { override fun toString() = "p" }
        assertSame(sb, ChatScreenContent(4).invoke(sb, part))
        ChatScreenContent(4).invoke(sb, part)
        // Case 4 appends to the same builder and returns it. The first part goes straight after
        // "[", and the second after ", ".
        assertEquals("[p, p", sb.toString())
    }
}
