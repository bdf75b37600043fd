/*
 * Checks three lifecycle helpers. AndroidViewModelFactory must choose between a plain view model
 * and one that takes an application. InitCallbackRunner sets a callback's feature and ready flag
 * according to its status. StateUpdater reports activation changes to a StateListener. Plain and
 * WithApp are the two model shapes the factory has to handle.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LifecycleInternalsTest {
    class Plain : BaseViewModel()
    class WithApp(app: Application) : ApplicationViewModel(app)

    @Test
    fun viewModelFactoryBuildsPlainAndApplicationModels() {
        val app = Application()
        val factory = AndroidViewModelFactory(app)
        assertTrue(factory.create(Plain::class.java) is Plain)
        assertSame(app, (factory.create(WithApp::class.java) as WithApp).application)
        val bare = AndroidViewModelFactory(null)
        /**
         * Without an application, create without extras refuses even a plain model.
         */
        assertThrows(UnsupportedOperationException::class.java) { bare.create(Plain::class.java) }
        val extras = CreationExtrasMap()
        assertTrue(bare.create(Plain::class.java, extras) is Plain)
        /**
         * With extras, a plain model needs nothing more, but an application model needs
         * APPLICATION_KEY to be present in the extras.
         */
        assertThrows(IllegalArgumentException::class.java) { bare.create(WithApp::class.java, extras) }
        extras.map[AndroidViewModelFactory.APPLICATION_KEY] = app
        assertSame(app, (bare.create(WithApp::class.java, extras) as WithApp).application)
    }

    @Test
    fun initCallbacksAreMarkedReadyOrIdleByStatus() {
        val callback = InitCallback(InitFeature().apply { loadState = ReadyState(false) }, MutableValueState(false))
        val callbacks = mutableListOf(callback)
        val ready = InitCallbackRunner(callbacks, 1, null)
        // Clearing the caller's list after construction does not stop the runner, so the runner
        // keeps its own copy of the callbacks.
        callbacks.clear()
        ready.run()
        // Status 1 marks the callback ready and its ReadyState as loaded.
        assertEquals(true, callback.ready.value)
        assertTrue((callback.feature.loadState as ReadyState).loaded)
        callback.ready.value = false
        InitCallbackRunner(listOf(callback), 2, null).run()
        // Status 2 sets the feature back to LoadState.IDLE and clears ready.
        assertSame(LoadState.IDLE, callback.feature.loadState)
        assertEquals(false, callback.ready.value)
    }

    @Test
    fun stateUpdaterTellsOfARealChangeOnly() {
        var changes = 0
        var updates = 0
        val state = BoundState()
        state.scope = ScopeContext().apply {
            attachment = object : StateListener {
                override fun onActiveChanged() { changes++ }
                override fun onUpdated(state: BoundState) { updates++ }
            }
        }
        val source = StateSource(MutableValueState(StateSnapshot()), MutableValueState(listOf(1)), MutableValueState(listOf(2)))
        StateUpdater(state, false, null, null, true, null, null, source).produce()
        // Producing with false leaves the state inactive, so no change is reported.
        assertEquals(0, changes)
        StateUpdater(state, true, null, null, true, null, null, source).produce()
        assertEquals(1, changes)
        // Both calls report an update, but only the switch to active counts as a change.
        assertEquals(2, updates)
        assertTrue(state.active && state.flag)
        assertEquals(listOf(1), state.primaryList)
        // The two lists are taken from the source's states.
        assertEquals(listOf(2), state.secondaryList)
    }
}
