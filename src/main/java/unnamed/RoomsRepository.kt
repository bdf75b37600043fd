/*
 * Holds the room list in a state flow that refresh fills from the API and sync keeps current from
 * the server's event stream. Each event line goes through apply. Room-list events rewrite the
 * list, directly or through put, and every other object is emitted again on events. observeRoom
 * derives a per-room flow from the same list, so a refresh, an event or a put all reach it.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The rooms as the screens observe them. */
interface RoomsRepository

/** The rooms repository over the chat API, kept current by the event stream. */
class DefaultRoomsRepository(@JvmField val api: ChatApi) : RoomsRepository {
    /** The signed-in user's rooms; null before the first load. */
    val rooms = MutableStateFlow<List<Room>?>(null)
    /** Every event line that is not a room-list change, decoded as an object. */
    val events = MutableSharedFlow<JsonObject>(extraBufferCapacity = 64)

    /**
     * Emits nothing while the list is null or lacks the id, and skips a room equal to the last one
     * emitted.
     */
    fun observeRoom(roomId: Long): Flow<Room> = rooms.mapNotNull { list -> list?.find { it.id == roomId } }.distinctUntilChanged()

    /** Loads the rooms; a list that changed while the request was out (an event, a put) is newer and stays. */
    suspend fun refresh(): ApiError? {
        val before = rooms.value
        // compareAndSet compares by equals, so the loaded list is dropped if the value moved away
        // from the one read before the call. A failed load sets nothing.
        return api.getRooms().also { r -> r.data?.let { rooms.compareAndSet(before, it) } }.error
    }

    /** Reads the event stream until cancelled, connecting again after a drop; [onStatus] hears whether the server is reachable. */
    suspend fun sync(onStatus: (NetworkStatus) -> Unit) {
        while (true) {
            val error = api.collectFlow(EventFlow("/events") { onStatus(NetworkStatus.Available); apply(it) })
            // A stream that ended with NoData reports Unavailable and any other ending reports
            // Available; the loop then waits 500 ms and reconnects until the coroutine is
            // cancelled.
            onStatus(if (error === ApiError.NoData) NetworkStatus.Unavailable else NetworkStatus.Available)
            delay(500)
        }
    }

    suspend fun apply(line: String) {
        val event = json.parseToJsonElement(line).jsonObject
        when (event["type"]?.jsonPrimitive?.content) {
            "room_list", "room_updated", "room_closed" -> {
                val list = rooms.value.orEmpty()
                // For an UpdatedRoomListEvent the branch returns out of apply, so this assignment
                // is skipped and put alone writes the list.
                rooms.value = when (val e = json.decodeFromJsonElement(roomEvents, event)) {
                    is InitialRoomListEvent -> e.rooms
                    is UpdatedRoomListEvent -> return put(e.room)
                    is ClosedRoomListEvent -> list.filter { it.id != e.roomId }
                }
            }
            else -> events.emit(event)
        }
    }

    /** Adds a room, or replaces the one with its id. */
    fun put(room: Room) {
        val list = rooms.value.orEmpty()
        rooms.value = if (list.any { it.id == room.id }) list.map { if (it.id == room.id) room else it } else list + room
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }
        @Suppress("UNCHECKED_CAST")
        val roomEvents = RoomListEventSerializer.INSTANCE.serializer() as KSerializer<RoomListEvent>
    }
}
