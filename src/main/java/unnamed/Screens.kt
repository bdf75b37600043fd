/*
 * Renders the login, register, room-list and update screens by calling hosted composable lambdas
 * and the text, button and field helpers against the App's observable state. Each button's onClick
 * calls into App or writes App state such as dialog and dialogText, and the next render reflects
 * that. Submit buttons are enabled only while app.busy is exactly false, so a null value counts as
 * busy.
 */
package unnamed

/** The account, rooms and update screens, hosting the first commit's composable lambdas. */
object Screens {
    @JvmStatic
    fun text(c: Composer, text: String) = q23.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142)

    /** A button whose label is what [label] (a row-scope lambda) emits. */
    @JvmStatic
    fun button(c: Composer, label: ThreeArgFunction, enabled: Boolean = true, onClick: () -> Unit) =
        k40.c(Supplier<Any?> { onClick(); Unit }, null, !enabled, null, null, null, null, null, label, c, 0, 0)

    /**
     * The state must hold a String. By default each typed value is written straight back into it,
     * and hidden masks the text with PasswordVisualTransformation.
     */
    @JvmStatic
    fun field(c: Composer, state: MutableValueState, label: BinaryOp, placeholder: BinaryOp? = null, hidden: Boolean = false,
              onChange: qn0 = qn0 { state.value = it; Unit }) =
        RequestHelpers.e(state.value as String, onChange, null, false, null, yv(1, label), null, placeholder?.let { yv(2, it) },
            false, if (hidden) PasswordVisualTransformation() else null, null, null, true, 0, 0, null, null, c, 0, 0, 0)

    fun login(app: App, c: Composer) {
        val idle = app.busy.value == false
        ChatScreenContent(22).invoke(c, 0)
        field(c, app.username, ChatScreenContent(23))
        field(c, app.password, ChatScreenContent(24), hidden = true)
        button(c, ActionDispatcher(21), idle) { app.login() }
        button(c, ActionDispatcher(22), idle) { app.show(App.REGISTER) }
    }

    fun register(app: App, c: Composer) {
        // Builds the handler that writes a typed value into the given state, one per form field.
        val set = { state: MutableValueState -> qn0 { state.value = it; Unit } }
        // The password goes through the form's own event.
        val onPassword = qn0 { app.password.value = OnUserPasswordChanged(it as String).value; Unit }
        AccountFormContent(app.username.value as String, set(app.username), app.nickname.value as String, set(app.nickname),
            app.password.value as String, onPassword, app.confirm.value as String, set(app.confirm), app.busy.value == false,
            Supplier<Any?> { app.register(); Unit }).invoke(c, 0)
        button(c, ActionDispatcher(23)) { app.show(App.LOGIN) }
    }

    fun rooms(app: App, c: Composer) {
        (app.refresh.value as RefreshState).Render(0, c)
        ActionDispatcher(19).f(ColumnScope.INSTANCE, c, 0)
        // Both dialog buttons clear dialogText before choosing the dialog, so each dialog opens
        // empty. Dialog 0, or any value other than 1 or 2, shows no dialog.
        button(c, ActionDispatcher(17)) { app.dialogText.value = ""; app.dialog.value = 1 }
        button(c, ActionDispatcher(18)) { app.dialogText.value = ""; app.dialog.value = 2 }
        button(c, ActionDispatcher(16)) { app.logout() }
        val idle = app.busy.value == false
        when (app.dialog.value) {
            1 -> {
                ChatScreenContent(7).invoke(c, 0)
                field(c, app.dialogText, ChatScreenContent(8), ChatScreenContent(9))
                button(c, ActionDispatcher(5), idle) { app.createRoom() }
                button(c, ActionDispatcher(6)) { app.dialog.value = 0 }
            }
            2 -> {
                ChatScreenContent(11).invoke(c, 0)
                field(c, app.dialogText, ChatScreenContent(12), ChatScreenContent(13))
                button(c, ActionDispatcher(7), idle) { app.askToJoin() }
                button(c, ActionDispatcher(8)) { app.dialog.value = 0 }
            }
        }
        // A null list, not loaded yet, shows neither the empty state nor any room; only a loaded
        // empty list shows the empty state.
        @Suppress("UNCHECKED_CAST")
        val rooms = app.rooms.value as List<Room>?
        if (rooms != null && rooms.isEmpty()) ActionDispatcher(1).f(ColumnScope.INSTANCE, c, 0)
        rooms?.forEach { room -> button(c, ThreeArgFunction { _, composer, changed -> ActionDispatcher(20).f(room, composer, changed) }) { app.openRoom(room) } }
        // Unlike rooms, requests is cast to a non-null list, so it must hold a list before this
        // screen renders.
        @Suppress("UNCHECKED_CAST")
        val requests = app.requests.value as List<RoomJoinRequest>
        if (requests.isEmpty()) ActionDispatcher(2).f(ColumnScope.INSTANCE, c, 0)
        for (request in requests) {
            text(c, request.nickname + " → " + request.roomName)
            // A request for one of my rooms is mine to decide; otherwise it is my own and I may cancel it.
            if (rooms.orEmpty().any { it.id == request.roomId }) {
                // For example, with rooms 1 and 2 loaded, a request for room 2 gets approve and
                // refuse buttons, while one for room 5 gets only the cancel button, which also
                // sends decide(false). Before the rooms load, every request takes the cancel
                // branch.
                button(c, ActionDispatcher(25)) { app.decide(request.id, true) }
                button(c, ActionDispatcher(24)) { app.decide(request.id, false) }
            } else button(c, ActionDispatcher(8)) { app.decide(request.id, false) }
        }
    }

    fun update(c: Composer) {
        ComposeLambdaHost(19).invoke(c, 0)
        ComposeLambdaHost(18).invoke(c, 0)
    }
}

/** An input event of the register form. */
interface UserFormEvent
