/*
 * Drives a room's voice call from its chat screen through the shared CallEngine. The instance
 * mirrors the engine's state. It reloads the voice members whenever that state changes, or when
 * the repository's event stream reports a participant removed or a user joined. show must run
 * before the permission answer arrives, because it records the room id that join uses. Every
 * engine action runs on the app scope, and the message of any non-null result goes to app.notify.
 */
package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The chat-room screen's voice-call controls. Outside the call: the start button (ComposeLambdaHost
 * 5) asks for the microphone (StateMachineTask 11), and the answer joins. In the call: who is in it
 * (getVoiceMembers), the device, mute and hang up (ComposeLambdaHost 20, then the empty slot 21).
 */
class CallControls(private val app: App) : CallScreenModel() {
    private val engine = app.module.get(CallEngine::class.java)
    /**
     * Seeded with the engine's current value, so the first render is right before the collector
     * below has run.
     */
    private val state = g30.W(engine.state.value)
    private val members = g30.W(emptyList<RoomMember>())
    private var roomId = 0L

    /** Asks the system for permissions; the activity hands the answer to onPermissionsResult. Until one is set, the answer is the current state. */
    var launcher = PermissionLauncher { onPermissionsResult.invoke(it) }

    init {
        // Whatever the answer, join checks the microphone itself and answers when it is missing.
        onPermissionsResult = object : Action1 {
            override fun invoke(p1: Any?): Any? = run { act { engine.join(roomId) }; Unit }
        }
        app.scope.launch {
            engine.state.collect { call ->
                state.value = call
                // Each new call state also reloads the members, so joining or leaving refreshes
                // the list.
                loadMembers()
            }
        }
        // Who is in the call changes when a member joins or leaves it.
        app.scope.launch {
            app.repository.events.collect { event ->
                val message = event["message"] as? JsonObject
                if (event["type"]?.jsonPrimitive?.content == "voice_participant_removed" || message?.get("type")?.jsonPrimitive?.content == "user_joined") loadMembers()
            }
        }
    }

    private suspend fun loadMembers() {
        // A missing room id, or a failed request with no data, gives an empty list.
        members.value = (state.value as CallState).roomId?.let { app.api.getVoiceMembers(it).data }.orEmpty()
    }

    /**
     * A null result counts as success and shows nothing.
     */
    private fun act(block: suspend () -> CallResult?) = app.scope.launch { block()?.let { app.notify(it.message) } }

    fun show(room: Room, c: Composer) {
        // Stored so the permission callback joins the room last shown.
        roomId = room.id
        val call = state.value as CallState
        // Shows only the start button when this room is not the call's room. That covers both no
        // call and a call in another room.
        if (call.roomId != room.id) {
            IconButtons.iconButton(StateMachineTask(app.module.context, this, launcher, 11), null, true, ComposeLambdaHost(5), c)
            return
        }
        @Suppress("UNCHECKED_CAST")
        Screens.text(c, "语音通话：" + (members.value as List<RoomMember>).joinToString("、") { it.nickname })
        call.deviceName?.let { Screens.text(c, it) }
        val label = if (call.isMuted) "取消静音" else "静音"
        // Toggles against the mute state this render saw.
        Screens.button(c, ThreeArgFunction { _, composer, _ -> Screens.text(composer as Composer, label) }) { act { engine.setMuted(!call.isMuted) } }
        IconButtons.iconButton(Supplier<Any?> { act { engine.leave() } }, null, true, ComposeLambdaHost(20), c)
        ComposeLambdaHost(21).invoke(c, 0)
    }

    companion object {
        private val all = WeakHashMap<App, CallControls>()

        /** The controls of [app]'s chat-room screen. */
        @JvmStatic
        fun of(app: App): CallControls = synchronized(all) { all.getOrPut(app) { CallControls(app) } }

        @JvmStatic
        fun show(app: App, room: Room, c: Composer) = of(app).show(room, c)
    }
}
