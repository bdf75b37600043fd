/*
 * Screen model for one chat room. The constructor maps the repository's stream for the room into a
 * state flow whose initial value is the room passed in. It also creates holders for the
 * participants and the owner id, and an event channel. It then launches ChatScreenTask in the
 * model's scope. On each composition, buildState reads these pieces and packs the room, the
 * members, an owner flag, the event stream and a remembered callback into a ChatScreenUiState.
 */
package unnamed;

import java.util.List;

public final class ChatScreenState extends ScreenModel {
    public final ClearableHandle source;
    public final RemoteSource settings;
    public final ChatApi api;
    public final Room room;
    public final MutableValueState participantsState;
    public final MutableValueState ownerIdState;
    public final SnackbarController snackbar;
    public boolean loaded;
    public boolean refreshing;

    public final StateHandle stateFlow;

    public final EventChannel eventChannel;

    public final ChannelStream eventFlow;

    public ChatScreenState(ClearableHandle source, RemoteSource settings, Room room, ChatApi api, RoomsRepository roomsRepository, SnackbarController snackbar) {
        this.source = source;
        this.settings = settings;
        this.room = room;
        this.api = api;
        this.snackbar = snackbar;
        long roomId = room.id;
        // The room id is read once here, so this model follows only the room it was built for.
        kotlinx.coroutines.flow.Flow roomStream = ((DefaultRoomsRepository) roomsRepository).observeRoom(roomId);
        SuspendBlock block = new SuspendBlock(this, null, 7);
        MappedStream mapped = new MappedStream(roomStream, block, 1);
        // Passing the constructor's room as the initial value lets buildState get a room before
        // the repository stream emits.
        this.stateFlow = StateSupport.stateIn(this, new DistinctStream(mapped, 0), room);
        // Until other code fills these holders, the member list is empty and the owner id is null,
        // so isOwner stays false.
        this.participantsState = States.create(EmptyValues.LIST);
        this.ownerIdState = States.create(null);
        this.eventChannel = Channels.create(-2, 6, null);
        // The UI reads events through eventFlow; it wraps the same channel instance as
        // eventChannel.
        this.eventFlow = new ChannelStream(this.eventChannel);
        Coroutines.launch(scope, null, null, new ChatScreenTask(this, null, 0), 3);
    }

    @Override
    public final Object buildState(int index, ComposeContext composer) {
        // startGroup must pair with the endGroup below. Nothing in between returns early, so every
        // call closes the group.
        composer.startGroup(-488031198);
        Room currentRoom = (Room) StateCollectors.collect(this.stateFlow, composer).getValue();
        MutableValueState participants = this.participantsState;
        List members = (List) participants.getValue();
        // members and snapshot are two reads of the same holder; the loop below scans snapshot.
        List snapshot = (List) participants.getValue();
        // true when the member whose id is held in ownerIdState has the Owner role
        boolean isOwner;
        ownerCheck:
        {
            // An empty list skips the loop and falls through to isOwner = false.
            if (snapshot == null || !snapshot.isEmpty()) {
                for (RoomMember member : (List<RoomMember>) snapshot) {
                    long userId = member.userId;
                    Long ownerId = (Long) this.ownerIdState.getValue();
                    // The owner id is reread for each member, and a null id never matches. For
                    // example, ownerId 7 with a member whose userId is 7 and whose role is Owner
                    // sets isOwner to true; the same member with another role is skipped.
                    if (ownerId == null || userId != ownerId.longValue() || member.role != MemberRole.Owner) {
                        continue;
                    }
                    isOwner = true;
                    break ownerCheck;
                }
            }
            isOwner = false;
        }
        // The callback is created again only when this model instance changes, so later
        // recompositions reuse the same onEvent.
        boolean changed = composer.changed(this);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposeSlots.EMPTY) {
            remembered = new IndexedCallback(4, this);
            composer.updateRememberedValue(remembered);
        }
        Action1 onEvent = (Action1) remembered;

        // members comes from the holder, while currentRoom comes from the collected stateFlow.
        ChatScreenUiState state = new ChatScreenUiState(currentRoom, members, isOwner, this.eventFlow, onEvent);
        composer.endGroup(false);
        return state;
    }
}
