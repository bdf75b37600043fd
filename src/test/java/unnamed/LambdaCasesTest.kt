/*
 * Runs single ActionDispatcher2 and ModuleSupplier cases directly and checks each result against
 * the argument it was given. run builds a new ActionDispatcher2 for the id and passes the one
 * argument to h.
 */
package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class LambdaCasesTest {
    private fun run(id: Int, arg: Any?) = ActionDispatcher2(id).h(arg)

    @Test
    fun dispatcherComputesItsCasesFromTheArgument() {
        assertEquals(listOf(true, true, false), listOf(null, b42(1), b42(2)).map { run(0, it) })
        assertEquals(listOf(true, false), listOf(kc(), az1()).map { run(9, it) })
        // Case 10 gives the string's length, which is 5 for hello.
        assertEquals(5, run(10, "hello"))
        val item = ye()
        assertSame(item, run(11, item))
        // Case 15 gives the fully qualified name of the KClass it is passed.
        assertEquals("unnamed.ChatApi", run(15, ChatApi::class))
        assertEquals(3, run(22, ev0("abc")))
    }

    @Test
    fun semanticsAndPluginCasesSetWhatTheyDeclare() {
        val props = HashMap<Any, Any?>()
        val receiver = lo2 { key, value -> props[key] = value }
        // Cases 7, 8 and 21 each write one semantics property through the receiver. props collects
        // them so all three can be checked in one map.
        for (id in intArrayOf(7, 8, 21)) run(id, receiver)
        assertEquals(mapOf(SemanticsProperties.y to Unit, SemanticsProperties.x to Unit, SemanticsProperties.role to 0), props)
        val plugin = vs()
        run(16, plugin)
        // Case 16 installs two hooks on the plugin, in this order.
        assertEquals(listOf(ah2.g, bw0.g), plugin.hooks.map { it.first })
        var disposed = false
        run(17, y81 { disposed = true })
        assertEquals(true, disposed)
    }

    @Test
    fun supplierLoadsServicesAsLists() {
        assertEquals(r71::class.java, (ModuleSupplier(4).produce() as List<*>).single()!!.javaClass)
        assertEquals(emptyList<Any>(), ModuleSupplier(5).produce())
    }

    @Test
    fun diskCacheTakesTwoPercentOfTheVolumeWithinTenAnd250MiB() {
        val dir = File(System.getProperty("java.io.tmpdir"), "coil3_disk_cache").absolutePath
        val sizes = listOf(51200, 262144, 16777216).map { blocks ->
            ShadowStatFs.registerStats(dir, blocks, blocks, blocks)
            (ModuleSupplier(17).produce() as j72).maxSize
        }
        // Robolectric's StatFs uses 4096-byte blocks, so the volumes are 200 MiB, 1 GiB and 64
        // GiB. Two percent of each is 4194304, 21474836 and 1374389534 bytes. The first is raised
        // to the 10 MiB floor, the last is cut to the 250 MiB cap, and the middle one is used as
        // is.
        assertEquals(listOf(10485760L, 21474836L, 262144000L), sizes)
    }
}
