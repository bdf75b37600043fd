/*
 * Keeps one ChatRoom across renders: show reuses the held one while both the app instance and the
 * room id match, and otherwise builds and stores a new one; onResult forwards picker results to
 * it.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** The chat-room screen: one ChatRoom for the room shown; [activity] starts the pickers, whose results come to [onResult]. */
object RoomScreen {
    @JvmField var activity: Activity? = null
    @JvmField var chat: ChatRoom? = null

    @JvmStatic
    fun show(app: App, room: Room, c: Composer) {
        val open = chat?.takeIf { it.app === app && it.room.id == room.id } ?: ChatRoom(app, room).also { chat = it }
        open.render(c)
    }

    @JvmStatic
    fun onResult(requestCode: Int, uri: Uri?) {
        chat?.onResult(requestCode, uri)
    }
}
