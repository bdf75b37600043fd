/*
 * Hosts the chat app in one Activity. It builds App, gives the call controls a permission launcher
 * and the room screen this activity, sets a ComposeHost over App, starts App's background work,
 * and cancels App's scope on destroy. App keeps each screen's state in observable holders and runs
 * its coroutines on the main thread. It routes login, registration, room and join-request actions
 * through ChatApi and the rooms repository, and g reads those holders to draw the current screen.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.cookies
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.jsonPrimitive
import me.andannn.kio.chat.ChatApplication

/** Shows the app's screens through the composer's host view, with the objects of the app's module. */
class MainActivity : Activity() {
    lateinit var app: App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app = App((application as ChatApplication).scope)
        // Permission requests use code 1. The answer is forwarded whatever its code.
        CallControls.of(app).launcher = PermissionLauncher { requestPermissions(it, 1) }
        RoomScreen.activity = this
        setContentView(ComposeHost(this, app))
        app.start()
    }

    /** The microphone request's answer goes to the call controls. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the grant results are passed on; the request code and permission names are not
        // read.
        CallControls.of(app).onPermissionsResult.invoke(grantResults)
    }

    /** The image and file pickers' results go to the chat-room screen. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        RoomScreen.onResult(requestCode, data?.data)
    }

    override fun onDestroy() {
        // Cancelling the scope before the activity goes stops the collectors, the sync job and any
        // pending action.
        app.scope.cancel()
        super.onDestroy()
    }
}

/** The screens, their state and the least navigation: [screen] holds the route shown. */
class App(@JvmField val module: ChatState) : BinaryOp {
    val api: ChatApi = module.get(ChatApi::class.java)
    val repository = module.get(RoomsRepository::class.java) as DefaultRoomsRepository
    val session: SessionStore = module.get(SessionStore::class.java)
    val snackbar = SnackbarController()
    val hostState = SnackbarHostState()
    /**
     * Every coroutine launched here is posted to the main looper's Handler, so state writes happen
     * on the main thread. SupervisorJob keeps one failed child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Executor(Handler(Looper.getMainLooper())::post).asCoroutineDispatcher())

    val screen = g30.W(LOGIN)
    /** The room the chat-room screen shows. */
    var room: Room? = null
    val busy = g30.W(false)
    val notice = g30.W(null)
    val username = g30.W("")
    val nickname = g30.W("")
    val password = g30.W("")
    val confirm = g30.W("")
    val rooms = g30.W(null)
    val requests = g30.W(emptyList<RoomJoinRequest>())
    /** 0 no dialog, 1 create a room, 2 ask to join one. */
    val dialog = g30.W(0)
    val dialogText = g30.W("")
    /** The rooms screen's refresh; a new one each time, so its effect starts again. */
    val refresh = g30.W(RefreshState())
    val disconnected = g30.W(false)
    val network = MutableValueState(NetworkStatus.Available)
    /**
     * With UNLIMITED capacity, sending a status never suspends. The collector in start turns each
     * status into the disconnected flag.
     */
    val statusEvents = EventChannel(Channel(Channel.UNLIMITED))
    private val reportStatus = SwitchLambda(4, StatusReporter(statusEvents), network)
    /**
     * Set by login and cancelled by logout. Its children are the room sync, the refresh and the
     * request load.
     */
    private var sync: Job? = null
    /** The start's question for the server's app version. */
    lateinit var versionCheck: Job

    /**
     * The controller is provided before any composition, because the local fails when unprovided
     * and g reads it on every pass.
     */
    init { LOCAL_SNACKBAR.provide(snackbar) }

    fun start() {
        scope.launch { repository.rooms.collect { rooms.value = it } }
        scope.launch {
            for (event in statusEvents.channel) disconnected.value = (event as StatusChangedEvent).status == NetworkStatus.Unavailable
        }
        scope.launch {
            // Only two event types are acted on; any other event, or one without a type, is
            // ignored. A removal filters the request out locally, while a general change reloads
            // the list from the server.
            repository.events.collect { event ->
                when (event["type"]?.jsonPrimitive?.content) {
                    "join_request_removed" -> {
                        val removed = DefaultRoomsRepository.json.decodeFromJsonElement(REMOVED, event) as RemovedEvent
                        requests.value = (requests.value as List<RoomJoinRequest>).filter { it.id != removed.requestId }
                    }
                    "join_requests_changed" -> loadRequests()
                }
            }
        }
        // Example: with VERSION 1, a server version of 2 switches to the update screen. An equal
        // version or a result without data leaves the screen unchanged.
        versionCheck = scope.launch { api.getAppVersion().data?.let { if (it.version > VERSION) screen.value = UPDATE } }
    }

    /**
     * Every navigation clears the notice, so one screen's message is not drawn over the next.
     */
    fun show(route: Any) {
        notice.value = null
        screen.value = route
    }

    /** Opens the chat-room screen on [room]. */
    fun openRoom(room: Room) {
        this.room = room
        show(ROOM)
    }

    fun notify(message: String?) = scope.launch {
        // A null message is shown as a fixed fallback text. notice takes the message of the
        // snackbar result, or null when there is none.
        notice.value = snackbar.showSnackbar(message ?: "无法连接服务器")?.visuals?.message
    }

    /**
     * busy is reset in finally, so a failure or cancellation does not leave the form disabled.
     */
    private fun work(block: suspend () -> Unit) = scope.launch {
        busy.value = true
        try { block() } finally { busy.value = false }
    }

    fun login() = work {
        val error = api.login(username.value as String, password.value as String).error
        if (error != null) { notify(error.message); return@work }
        // The session token comes from the first cookie stored for the server address, or is null
        // when there is none.
        session.token = module.get(HttpClient::class.java).cookies(BASE_URL).firstOrNull()?.value
        password.value = ""
        show(ROOMS)
        // The sync runs as a child, so refreshRooms and loadRequests go on alongside it, and
        // cancelling sync stops all three.
        sync = scope.launch {
            launch { repository.sync(::report) }
            refreshRooms()
            loadRequests()
        }
    }

    /** Loads the rooms once the screen's RefreshState effect has ended the refresh. */
    suspend fun refreshRooms() {
        // The continuation is added and the state published inside the suspension, so the screen's
        // effect cannot end this refresh before someone is waiting. The call resumes when
        // EndRefreshEffect releases the pending requests, and only then is the repository
        // refreshed; a non-null result is shown as an error.
        val state = RefreshState()
        state.`isRefreshing$delegate`.value = true
        suspendCancellableCoroutine<Any?> { cont ->
            state.pendingRequests.b(object : Continuation<Any?> {
                override val context get() = cont.context
                override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result)
            })
            refresh.value = state
        }
        repository.refresh()?.let { notify(it.message) }
    }

    fun register() = work {
        val error = api.register(username.value as String, password.value as String, confirm.value as String, nickname.value as String).error
        if (error != null) { notify(error.message); return@work }
        password.value = ""
        confirm.value = ""
        show(LOGIN)
    }

    fun logout() = work {
        api.logout()
        sync?.cancel()
        session.token = null
        // Clearing the repository's rooms also clears rooms through the collector that start
        // launched.
        repository.rooms.value = null
        requests.value = emptyList<RoomJoinRequest>()
        show(LOGIN)
    }

    private fun report(status: NetworkStatus) {
        // Repeated reports of the same status are dropped. Only a change updates network and
        // applies reportStatus.
        if (network.value == status) return
        network.value = status
        reportStatus.apply(null)
    }

    fun loadRequests() = scope.launch {
        api.getJoinRequests().data?.let { requests.value = it }
    }

    fun createRoom() = work {
        val result = api.createRoom((dialogText.value as String).trim())
        if (result.error != null) { notify(result.error.message); return@work }
        repository.put(result.data!!)
        dialog.value = 0
    }

    fun askToJoin() = work {
        // Text that is not a whole number is sent as -1. For example, " 42 " gives 42 and "abc"
        // gives -1.
        val error = api.requestJoinRoom((dialogText.value as String).trim().toLongOrNull() ?: -1L).error
        if (error != null) { notify(error.message); return@work }
        dialog.value = 0
        loadRequests()
    }

    /** Approves or cancels a join request through PollingJob, which reloads the list after. */
    fun decide(requestId: Long, approve: Boolean) = scope.launch {
        val config = SyncConfig(api, SourceOwner { loadRequests() }, snackbar)
        // The launched coroutine's continuation is handed to PollingJob. The coroutine suspends
        // until PollingJob resumes it, or goes on at once if PollingJob returns a result directly.
        suspendCoroutineUninterceptedOrReturn<Any?> { PollingJob(approve, config, requestId, null).invoke(null, it) }
    }

    /**
     * Runs on every composition. The disconnected banner is drawn before whichever screen is
     * current. ROOM needs room to have been set by openRoom, since room!! throws otherwise.
     */
    override fun g(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        // The screen sets the host state of the controller its local provides.
        (c.j(LOCAL_SNACKBAR) as SnackbarController).hostState = hostState
        if (disconnected.value == true) ChatScreenContent(25).invoke(c, 0)
        when (screen.value) {
            LOGIN -> Screens.login(this, c)
            REGISTER -> Screens.register(this, c)
            ROOMS -> Screens.rooms(this, c)
            UPDATE -> Screens.update(c)
            ROOM -> RoomScreen.show(this, room!!, c)
        }
        (notice.value as String?)?.let { Screens.text(c, it) }
        return Unit
    }

    companion object {
        /** The SnackbarController local; unprovided it fails (ModuleSupplier 8). */
        @JvmField val LOCAL_SNACKBAR = LocalKey(ModuleSupplier(8))
        const val VERSION = 1
        const val BASE_URL = "https://chat-server.example/"
        const val LOGIN = "login"
        /** The register route's name, from its serializer (ModuleSupplier 0). */
        @JvmField val REGISTER = (ModuleSupplier(0).produce() as KSerializer<*>).descriptor.serialName
        const val ROOMS = "rooms"
        const val ROOM = "room"
        const val UPDATE = "update"
        @Suppress("UNCHECKED_CAST")
        val REMOVED = RemovedEvent.Companion.serializer() as KSerializer<Any>
    }
}
