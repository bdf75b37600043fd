/*
 * Opens the app through AppRun and checks the first screen's texts and buttons.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: MainActivity against the stand-in server shows the log-in screen; prints it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun showsTheLogInScreen() = AppRun().use { run ->
        run.sees("登录")
        println(run.screen())
        // drop(1) skips the first text before the two field labels are compared.
        assertEquals(listOf("登录账号", "密码"), run.texts().drop(1))
        assertEquals(listOf("登录", "注册账号"), run.buttons())
    }
}
