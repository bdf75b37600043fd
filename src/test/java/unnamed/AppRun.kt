/*
 * Wraps one MainActivity under Robolectric, pointed at a ChatServer, with helpers that read the
 * view tree, type into labelled fields, click buttons by label and wait. Every helper polls
 * through until, which keeps running the main looper so coroutines and recomposition make
 * progress. close tears down the activity, stops the server and clears the address property.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.server.ChatServer

/** MainActivity under Robolectric against a stand-in server on a loopback port: read, type, click, wait. */
class AppRun(var server: ChatServer = ChatServer().start()) : AutoCloseable {
    /**
     * Must run before the activity is built below, because ServerAddress reads this property to
     * send the app's requests to the test server.
     */
    init { System.setProperty("chat.baseUrl", server.baseUrl) }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    fun views(v: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Plain texts shown (field labels included, field contents and buttons not). */
    fun texts() = views().filter { it.javaClass == TextView::class.java }.map { (it as TextView).text.toString() }
    fun buttons() = views().filterIsInstance<Button>().map { it.text.toString() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (up to 10 s) until [check] holds, running the main looper meanwhile. */
    fun until(what: String = "", check: () -> Boolean) {
        // Runs up to 1000 rounds of idle, check and a 10 ms sleep. Idling first lets posted work
        // settle before each check.
        repeat(1000) { idle(); if (check()) return; Thread.sleep(10) }
        // The failure message carries the current screen dump.
        fail("timed out: $what\n${screen()}")
    }

    fun sees(text: String) = until(text) { text in texts() || text in buttons() }

    /** Types into the field under [label]. */
    fun type(label: String, value: String) {
        // A field is a two-child group whose first child is a TextView holding the label and whose
        // second is an EditText, so an empty label finds an unlabelled field.
        fun find() = views().filterIsInstance<ViewGroup>().firstOrNull { it.childCount == 2 && it.getChildAt(1) is EditText && (it.getChildAt(0) as? TextView)?.text.toString() == label }
        until(label) { find() != null }
        (find()!!.getChildAt(1) as EditText).setText(value)
        idle()
    }

    /** Clicks the [index]th enabled button whose text (after an icon's name) or description is [label]. */
    fun click(label: String, index: Int = 0) {
        // The index counts matching buttons whether they are enabled or not, and the wait then
        // needs that one to be enabled. The button is looked up again before the click because the
        // tree may have been rebuilt.
        fun find() = views().filterIsInstance<Button>().filter { it.text.toString().let { t -> t == label || t.endsWith(" $label") } || it.contentDescription == label }.getOrNull(index)
        until(label) { find()?.isEnabled == true }
        find()!!.performClick()
        idle()
    }

    /** The screen as lines: texts, [fields] and <buttons>. */
    fun screen(): String = views().mapNotNull {
        when (it) {
            is Button -> "<${it.text}${if (it.isEnabled) "" else " (disabled)"}>"
            is EditText -> "[${it.text.ifEmpty { it.hint ?: "" }}]"
            is ImageView -> it.contentDescription?.let { d -> "($d)" }
            is TextView -> it.text.toString()
            else -> null
        }
    }.joinToString("\n")

    /**
     * The first click opens the register form and the second submits it; seeing the login screen's
     * label again marks success.
     */
    fun register(name: String, password: String = "pw") {
        click("注册账号")
        type("登录账号", name); type("昵称", name); type("密码", password); type("确认密码", password)
        click("注册账号")
        sees("登录")
    }

    fun login(name: String, password: String = "pw") {
        type("登录账号", name); type("密码", password)
        click("登录")
        sees("我的聊天室")
    }

    /** Creates a room through the create dialog and waits until the dialog is gone and the room listed. */
    fun createRoom(name: String) {
        click("创建聊天室"); type("聊天室名称", name); click("创建")
        until(name) { "创建" !in buttons() && name in buttons() }
    }

    override fun close() {
        controller.pause().stop().destroy()
        server.close()
        // Cleared so that a later run without the property keeps the client's built-in address.
        System.clearProperty("chat.baseUrl")
    }
}
