package unnamed

/** The rooms as the screens observe them. */
interface RoomsRepository

/** The rooms repository over the chat API. */
class DefaultRoomsRepository(@JvmField val api: ChatApi) : RoomsRepository
