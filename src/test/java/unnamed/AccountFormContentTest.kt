/*
 * Renders the register form alone in a ComposeHost under Robolectric and checks its labels, hint
 * and button. It then types into the real EditText views and checks which values reach the
 * handlers the form was given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AccountFormContentTest {
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun registerFormShowsItsFieldsAndTypedValuesReachTheirHandlers() {
        val username = g30.W("")
        val nicknames = mutableListOf<Any?>()
        var registered = false
        // Only the username handler writes back into its state, so that field renders again with
        // the accepted value; the nickname handler just records what arrives.
        val host = ComposeHost(RuntimeEnvironment.getApplication(), object : BinaryOp {
            override fun g(p1: Any?, p2: Any?): Any? = AccountFormContent(
                username.value as String, qn0 { username.value = it; Unit },
                "", qn0 { nicknames.add(it); Unit }, "", qn0 { Unit }, "", qn0 { Unit }, true,
                Supplier<Any?> { registered = true; Unit }).g(p1, p2)
        })
        val all = views(host)
        val texts = all.filter { it is TextView && it !is EditText && it !is Button }.map { (it as TextView).text.toString() }
        // drop(1) skips the first plain text, which comes before the field labels.
        assertEquals(listOf("创建账号", "登录账号", "昵称", "密码", "确认密码"), texts.drop(1))
        val fields = all.filterIsInstance<EditText>()
        assertEquals(4, fields.size)
        assertEquals("仅支持 ASCII 字符，不含空格", fields[0].hint.toString())
        val button = all.filterIsInstance<Button>().single()
        assertEquals("注册账号", button.text.toString())
        assertTrue(button.isEnabled)

        fields[0].setText("alice")
        // The second value has a space and is not passed on: after idling, the state and the field
        // both still hold the first value.
        fields[0].setText("al ice")
        fields[1].setText("小爱")
        // Runs the posted work so the text changes reach the handlers and the form recomposes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("alice", username.value)
        assertEquals(listOf<Any?>("小爱"), nicknames)
        assertEquals("alice", views(host).filterIsInstance<EditText>()[0].text.toString())
        button.performClick()
        assertTrue(registered)
    }
}
