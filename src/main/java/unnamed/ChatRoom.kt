/*
 * Runs one open room's screen. ChatRoom owns the message list, panels, uploads, recording and
 * playback. ChatScreenTask loads the members and my id, then calls follow, which reloads the
 * messages on each matching server event. Actions run through act on the model's scope, and a
 * failed call's message becomes a tip on the model's event channel, which render collects into
 * app.notify. render redraws everything from the observed values: panel picks the dialog, and
 * selected holds the message for panels 6 to 8. leave tears the room down and returns to the room
 * list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import android.webkit.CookieManager
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.cookies
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The chat-room screen's state: the room, its members, whether I own it, one-shot events and the event handler. */
data class ChatScreenUiState(
    @JvmField val room: Room, @JvmField val members: List<RoomMember>, @JvmField val isOwner: Boolean,
    @JvmField val events: Flow<Any?>, @JvmField val onEvent: Action1
)

/** An event of the chat-room screen handed to its model. */
interface UploadScreenEvent

/** A member function of a screen model as a callback: kind 4 is the chat model's event handler. */
class IndexedCallback(@JvmField val kind: Int, @JvmField val target: Any) : Action1 {
    /**
     * target must be a ChatScreenState whose settings is a ChatRoom, or the casts throw.
     */
    override fun invoke(p1: Any?): Any? {
        ((target as ChatScreenState).settings as ChatRoom).onEvent(p1)
        return Unit
    }
}

/** The chat model's room transform (kind 7): the observed room, or the one it opened with. */
class SuspendBlock(@JvmField val model: ChatScreenState, completion: Any?, @JvmField val kind: Int) : BinaryOp {
    /**
     * A null observed room falls back to the room the model opened with.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = p1 ?: model.room
}

/** The chat model's task: loads the members and my id, reports a failure as a one-shot event, then follows the messages. */
class ChatScreenTask(@JvmField val model: ChatScreenState, completion: Any?, @JvmField val kind: Int) : BinaryOp {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend {
        // Members and errors are handled separately, so a failed load still goes on to follow.
        val page = model.api.getRoomMembers(model.room.id)
        // selfId becomes ownerIdState, which later marks my messages and decides who may edit.
        page.data?.let { model.participantsState.value = it.members; model.ownerIdState.value = it.selfId }
        // The failure is shown once as a tip, through the same channel render collects.
        page.error?.let { model.eventChannel.offer(it.message) }
        (model.settings as? ChatRoom)?.follow(); Unit
    }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}

/** One voice message playing at a time through MediaPlayer; [onChange] hears the playing message id or null. */
class AudioPlayback(private val context: Context, private val onChange: (Long?) -> Unit) {
    /**
     * Holds at most one player, because play stops the last one first.
     */
    @JvmField var currentPlayer: MediaPlayer? = null

    fun play(id: Long, uri: Uri, headers: Map<String, String>) {
        // Releases any previous player and reports null before the new id, so playing never names
        // two messages.
        stop()
        val player = MediaPlayer()
        currentPlayer = player
        // The listener ends playback through onPlaybackComplete, which stops and reports null.
        player.setOnCompletionListener(PlaybackCompletionListener(this, player))
        player.setDataSource(context, uri, headers)
        // The synchronous prepare makes play return only once the source is ready. Any failure
        // before start propagates to the caller, and open turns it into a tip.
        player.prepare()
        player.start()
        // The id is reported only after start succeeds.
        onChange(id)
    }

    fun onPlaybackComplete() = stop()

    fun stop() {
        currentPlayer?.release()
        currentPlayer = null
        // Reports null even when nothing was playing.
        onChange(null)
    }
}

/** One open chat room: its model, messages, uploads, dialogs and the actions of its screen. */
class ChatRoom(@JvmField val app: App, @JvmField val room: Room) : RemoteSource, TipHost {
    private val context = app.module.get(Context::class.java)
    /**
     * The model comes from StateMachineTask kind 10 as a factory and gets the app's snackbar.
     */
    @JvmField val model = (StateMachineTask(this, room, app.repository, 10).produce() as ChatScreenModelFactory).create(app.snackbar)
    val messages = g30.W(emptyList<ChatMessage>())
    /** The panel shown: 0 none, 1 attach, 2 more actions, 3 settings, 4 rename, 5 dissolve, 6 message actions, 7 edit, 8 delete. */
    val panel = g30.W(0)
    val input = g30.W("")
    /**
     * Shared by the rename and edit fields; each is seeded just before its panel opens.
     */
    val draft = g30.W("")
    /**
     * Set by open for my text messages and read by panels 6 to 8.
     */
    var selected: ChatMessage? = null
    val preview = g30.W(null)
    /** Percent of the current upload, null when none runs. */
    val upload = g30.W(null)
    /**
     * Rises with each upload, so a cancel or a finishing upload can tell whether it is still the
     * current one.
     */
    var uploadId = 0L
    private var uploadJob: Job? = null
    val playing = g30.W(null)
    /**
     * Mirrors the playing message id, or null, for the bubbles.
     */
    val player = AudioPlayback(context) { playing.value = it }
    val recording = g30.W(false)
    /**
     * Non-null exactly while a recording runs, which is how record tells start from stop.
     */
    private var recorder: MediaRecorder? = null
    private var recordStart = 0L

    /** Keeps the messages current: loads them once listening, and again on each change of this room the event stream tells of. */
    suspend fun follow() {
        // onSubscription loads once the collector is subscribed, so a change between the load and
        // the subscription is not missed. follow suspends for as long as the stream lasts.
        app.repository.events.onSubscription { reload() }.collect {
            // Both the type and the room id must match. A non-numeric roomId gives null and is
            // ignored.
            if (it["type"]?.jsonPrimitive?.content == "messages_changed" && it["roomId"]?.jsonPrimitive?.longOrNull == room.id) reload()
        }
    }

    private suspend fun reload() {
        // A failed load keeps the messages already shown.
        model.api.getMessages(room.id, 0).data?.let { messages.value = it.messages }
    }

    override fun showTip(message: String) {
        // Tips go through the event channel, so render shows them once with app.notify.
        model.eventChannel.offer(message)
    }

    fun onEvent(event: Any?) {
        // A cancel for an older upload is ignored. With uploadId 3, an event for 2 does nothing.
        if (event is CancelUploadEvent && event.uploadId == uploadId) {
            uploadJob?.cancel()
            upload.value = null
        }
    }

    /**
     * Any failed ApiResult shows its error message as a tip; success is silent.
     */
    private fun act(block: suspend () -> ApiResult<*>) = model.scope.launch { block().error?.let { showTip(it.message.toString()) } }

    fun send() {
        // Trimmed, so whitespace-only input sends nothing and keeps the field.
        val text = (input.value as String).trim()
        if (text.isEmpty()) return
        // Cleared before the request, so the field is empty whether or not the send succeeds.
        input.value = ""
        act { model.api.sendMessage(room.id, text) }
    }

    /**
     * The panel closes before the request, and the draft is sent untrimmed.
     */
    fun edit(message: ChatMessage) = act { panel.value = 0; model.api.editMessage(room.id, message.id, draft.value as String) }

    fun delete(message: ChatMessage) = act { panel.value = 0; model.api.deleteMessage(room.id, message.id) }

    fun rename() {
        val name = (draft.value as String).trim()
        // On error the rename panel stays open. The new name reaches the repository only on
        // success.
        act { model.api.renameRoom(room.id, name).also { if (it.error == null) { panel.value = 0; app.repository.put(room.copy(name = name)) } } }
    }

    fun dissolve() = act {
        model.api.deleteRoom(room.id).also {
            // After a successful delete, a room_closed event for this room is fed to the
            // repository as if the server had sent it. Then the screen leaves.
            if (it.error == null) { app.repository.apply("{\"type\":\"room_closed\",\"roomId\":${room.id}}"); leave() }
        }
    }

    /**
     * Stops sound and recording before closing the model's channel and clearing it. Then the room
     * screen is dropped and the room list is shown.
     */
    fun leave() {
        player.stop()
        recorder?.release()
        model.eventChannel.close()
        model.clear()
        RoomScreen.chat = null
        app.show(App.ROOMS)
    }

    /** Runs one upload with its progress shown; a new upload takes the place of the last. */
    private fun upload(block: suspend (ProgressUpload) -> ApiResult<Unit>) {
        // The new id makes any older upload's finally block leave this upload's progress alone.
        val id = ++uploadId
        upload.value = 0
        uploadJob = act {
            try {
                // With 512 of 2048 bytes sent, the percent is 25. An unknown or zero total leaves
                // the percent unchanged.
                block { sent, total -> if (total != null && total > 0) upload.value = (sent * 100 / total).toInt() }
            } finally {
                // Clears progress only if no newer upload has started since.
                if (uploadId == id) upload.value = null
            }
        }
    }

    /**
     * Does nothing when no activity is set; the picker's answer comes back through onResult.
     */
    fun pick(type: String, requestCode: Int) =
        RoomScreen.activity?.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), requestCode)

    /** A picked image (7) or file (8) goes to the server. */
    fun onResult(requestCode: Int, uri: Uri?) {
        // Any other request code belongs to someone else and is ignored.
        if (requestCode != 7 && requestCode != 8) return
        // Code 7 takes the decoded bytes and size; code 8 takes the picked uri as it stands.
        val onPicked: Any = if (requestCode == 7) TernaryFunction { bytes, width, height ->
            upload { model.api.sendImageMessage(room.id, bytes as ByteArray, width as Int, height as Int, it) }
        } else BinaryFunction { picked, _ -> upload { model.api.sendFileMessage(room.id, picked as Uri, it) } }
        // SwitchLambda gets the request code as its kind, along with the callback chosen above.
        SwitchLambda(requestCode, context, onPicked).apply(uri)
    }

    /** Starts recording a voice message, or ends it and sends it. */
    fun record() {
        // One cache file is reused, so each recording overwrites the last.
        val file = File(context.cacheDir, "voice.m4a")
        val running = recorder
        if (running == null) try {
            recorder = MediaRecorder(context).apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.path)
                prepare()
                start()
            }
            // Taken after start returns, so the duration counts from when recording really began.
            recordStart = SystemClock.uptimeMillis()
        } catch (e: Exception) {
            showTip("无法录音。")
        } else {
            running.stop()
            running.release()
            recorder = null
            // A missing file is sent as an empty voice message.
            val bytes = if (file.exists()) file.readBytes() else ByteArray(0)
            // Uptime difference: a start at 10000 and a stop at 13200 sends 3200 ms.
            val duration = SystemClock.uptimeMillis() - recordStart
            upload { model.api.sendVoiceMessage(room.id, bytes, duration, it) }
        }
        // Tracks recorder, so the button label follows both a successful start and a stop.
        recording.value = recorder != null
    }

    /**
     * Reads the client's cookies for the base address for requests made outside HttpClient.
     */
    private suspend fun cookies() = app.module.get(HttpClient::class.java).cookies(App.BASE_URL)

    /** A click on a message: an image opens its preview, a file downloads, a voice message plays, my text message offers edit and delete. */
    fun open(message: ChatMessage) {
        // The click acts by the kind of the message's extra, not by its type.
        when (val extra = message.extra) {
            is ImageExtra -> preview.value = extra
            is FileAttachment -> model.scope.launch {
                val source = "https://downloads.example/" + extra.path.trimStart('/')
                // Copies each client cookie into the platform CookieManager for the download
                // address before the download starts.
                cookies().forEach { CookieManager.getInstance().setCookie(source, "${it.name}=${it.value}") }
                SwitchLambda(9, context, this@ChatRoom).apply(extra)
            }
            is VoiceExtra -> model.scope.launch {
                // The player cannot use the client's cookies, so they are sent as one Cookie
                // header joined with "; ".
                val headers = mapOf("Cookie" to cookies().joinToString("; ") { "${it.name}=${it.value}" })
                try {
                    // The leading slash is trimmed so the path is appended to BASE_URL as a
                    // relative part.
                    player.play(message.id, Uri.parse(App.BASE_URL + extra.url.trimStart('/')), headers)
                } catch (e: Exception) {
                    showTip("无法播放语音。")
                }
            }
            else -> if (message.member.userId == model.ownerIdState.value) {
                selected = message
                panel.value = 6
            }
        }
    }

    fun render(c: Composer) {
        val state = model.buildState(0, c as ComposeContext) as ChatScreenUiState
        // Each one-shot event is a message string shown through app.notify.
        val events: suspend CoroutineScope.() -> Unit = { state.events.collect { app.notify(it as String?) } }
        @Suppress("UNCHECKED_CAST")
        jj3.g(events as Function2<Any?, Any?, Any?>, c, model)
        fun icon(content: BinaryOp, enabled: Boolean = true, onClick: () -> Unit) =
            IconButtons.iconButton(Supplier<Any?> { onClick(); Unit }, null, enabled, content, c)
        fun button(label: ThreeArgFunction, onClick: () -> Unit) = Screens.button(c, label, true, onClick)
        fun label(vararg content: BinaryOp) = ThreeArgFunction { _, composer, _ -> content.forEach { it.invoke(composer, 0) } }
        // Tapping the open panel's button closes it. From panel 2, show(2) gives 0 and show(3)
        // gives 3.
        fun show(value: Int) { panel.value = if (panel.value == value) 0 else value }
        val room = state.room
        // Read once so panels 6 to 8 use one non-null message for the whole render.
        val message = selected

        icon(ComposeLambdaHost(1)) { leave() }
        Screens.text(c, room.name)
        icon(ComposeLambdaHost(6)) { show(2) }
        CallControls.show(app, room, c)
        when (panel.value) {
            2 -> {
                button(ActionDispatcher(26)) { show(3) }
                // Only the owner sees the dissolve entry.
                if (state.isOwner) button(ActionDispatcher(27)) { show(5) }
            }
            3 -> {
                icon(ComposeLambdaHost(15)) { show(0) }
                ComposeLambdaHost(16).invoke(c, 0)
                Screens.text(c, room.name)
                // Enabled only for the owner. It seeds the draft with the current name before
                // opening the rename panel.
                icon(EditIconContent(state.isOwner), state.isOwner) { draft.value = room.name; show(4) }
                ComposeLambdaHost(17).invoke(c, 0)
                Screens.text(c, room.id.toString())
            }
            4 -> {
                ComposeLambdaHost(12).invoke(c, 0)
                Screens.field(c, draft, ComposeLambdaHost(13))
                button(ActionDispatcher(13)) { rename() }
                button(ActionDispatcher(14)) { show(0) }
            }
            5 -> {
                ComposeLambdaHost(14).invoke(c, 0)
                button(ActionDispatcher(27)) { dissolve() }
                button(ActionDispatcher(28)) { show(0) }
            }
        }
        // Compared with each sender to decide whether the nickname is left out.
        val me = model.ownerIdState.value
        @Suppress("UNCHECKED_CAST")
        for (m in messages.value as List<ChatMessage>) {
            // The same handler serves every kind, because open dispatches on the extra itself.
            val click = { it: Any? -> open(it as ChatMessage) }
            ChatMessageViews.messageBubble(m, m.member.userId == me, click, click, click, click, playing.value == m.id, null, null, c, 0, 0)
        }
        // The message panels need a selected message, and open sets one before panel 6.
        if (message != null) when (panel.value) {
            6 -> {
                icon(ComposeLambdaHost(2)) { show(0) }
                // Seeds the draft with the message text so the edit starts from it.
                button(ActionDispatcher(9)) { draft.value = message.text; show(7) }
                button(ActionDispatcher(12)) { show(8) }
            }
            7 -> {
                ChatScreenContent(20).invoke(c, 0)
                Screens.field(c, draft, ChatScreenContent(21))
                button(ActionDispatcher(13)) { edit(message) }
                button(ActionDispatcher(14)) { show(0) }
            }
            8 -> {
                ChatScreenContent(14).invoke(c, 0)
                ChatScreenContent(15).invoke(c, 0)
                button(ActionDispatcher(10)) { delete(message) }
                button(ActionDispatcher(11)) { show(0) }
            }
        }
        (preview.value as ImageExtra?)?.let {
            Screens.text(c, "${it.width}×${it.height}")
            icon(ChatScreenContent(10)) { preview.value = null }
        }
        upload.value?.let {
            Screens.text(c, "上传中 $it%")
            // The event carries the current uploadId, so onEvent cancels only this upload.
            icon(ComposeLambdaHost(4)) { state.onEvent.invoke(CancelUploadEvent(uploadId)) }
        }
        // Each edit of the field goes straight into input, which send reads and trims.
        RequestHelpers.e(input.value as String, qn0 { input.value = it; Unit }, null, false, null, null, null, yv(3, ComposeLambdaHost(11)),
            false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0)
        icon(ComposeLambdaHost(3)) { send() }
        icon(ComposeLambdaHost(10)) { show(1) }
        // The label follows recording, which record updates after each start or stop.
        button(ThreeArgFunction { _, composer, _ -> Screens.text(composer as Composer, if (recording.value == true) "停止录音" else "录音") }) { record() }
        if (panel.value == 1) {
            // panel is 1 here, so show(1) closes the attach panel before the picker opens.
            button(label(ComposeLambdaHost(8), ComposeLambdaHost(7))) { show(1); pick("image/*", 7) }
            button(label(ComposeLambdaHost(9))) { show(1); pick("*/*", 8) }
        }
    }
}
