/*
 * Builds a chat-room model for one room. The settings source, room and repository are fixed at
 * construction, and each create call returns a new ChatScreenState with a fresh ClearableHandle
 * and the caller's snackbar controller.
 */
package unnamed;

/**
 * Makes the chat screen model of one room from its settings source and the rooms repository.
 */
public final class ChatScreenModelFactory {
    public final RemoteSource remoteSource;
    public final Room room;
    public final RoomsRepository roomsRepository;

    public ChatScreenModelFactory(RemoteSource remoteSource, Room room, RoomsRepository roomsRepository) {
        this.remoteSource = remoteSource;
        this.room = room;
        this.roomsRepository = roomsRepository;
    }

    /** The room's model, with the API of the rooms repository. */
    public ChatScreenState create(SnackbarController snackbar) {
        // The repository must be a DefaultRoomsRepository, because its api field is read through a
        // cast that throws otherwise. The same repository is also passed in whole.
        return new ChatScreenState(new ClearableHandle(), remoteSource, room, ((DefaultRoomsRepository) roomsRepository).api, roomsRepository, snackbar);
    }
}
