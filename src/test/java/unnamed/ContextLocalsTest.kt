/*
 * Checks that ActionDispatcher2 cases 5 and 19 read from the context handed to a ComposeHost. Case
 * 5 yields that context's resources. Case 19 yields ek.c until the leanback system feature is
 * switched on, and hk.b after that.
 */
package unnamed

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextLocalsTest {
    @Test
    fun contextCasesReadTheHostsContext() {
        val context = RuntimeEnvironment.getApplication()
        ComposeHost(context, object : BinaryOp { override fun invoke(p1: Any?, p2: Any?): Any? = Unit })
        assertSame(context.resources, ActionDispatcher2(5).h(j12()))
        assertSame(ek.c, ActionDispatcher2(19).h(j12()))
        shadowOf(context.packageManager).setSystemFeature("android.software.leanback", true)
        assertSame(hk.b, ActionDispatcher2(19).h(j12()))
    }
}
