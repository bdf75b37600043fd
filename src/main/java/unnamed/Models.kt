/*
 * Declares the serializable data the client exchanges with its server and between call peers:
 * rooms, members, join requests, message pages, the app version, room-list updates and voice-call
 * signalling. Generated serializers let a property with a default be missing from input.
 * MessageExtra picks its subtype from the JSON keys, and MessagePage decodes its messages through
 * MessageSerializer.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

@Serializable
enum class MemberRole { Owner, Member }

@Serializable
data class RoomMember(@JvmField val userId: Long, @JvmField val nickname: String, @JvmField val role: MemberRole)

/**
 * An absent ownerId decodes as 0.
 */
@Serializable
data class Room(@JvmField val id: Long, @JvmField val name: String, @JvmField val ownerId: Long = 0L)

/**
 * Every field may be absent: members then becomes an empty list, and ownerId and selfId become
 * null.
 */
@Serializable
data class RoomMembersPage(@JvmField val members: List<RoomMember> = emptyList(), @JvmField val ownerId: Long? = null, @JvmField val selfId: Long? = null)

/**
 * The ids are required, while roomName and nickname fall back to empty strings.
 */
@Serializable
data class RoomJoinRequest(
    @JvmField val id: Long,
    @JvmField val roomId: Long,
    @JvmField val roomName: String = "",
    @JvmField val userId: Long,
    @JvmField val nickname: String = ""
)

/**
 * A missing messages key gives an empty list.
 */
@Serializable
data class MessagePage(@JvmField val messages: List<@Serializable(with = MessageSerializer::class) ChatMessage> = emptyList())

@Serializable
data class AppVersion(@JvmField val version: Int)

/** A session description as it travels between peers. */
@Serializable
data class SdpData(@JvmField val type: String, @JvmField val sdp: String) {
    /**
     * canonicalForm gives WebRTC's lowercase type name, such as "offer" or "answer", for the type
     * field.
     */
    constructor(description: org.webrtc.SessionDescription) : this(description.type.canonicalForm(), description.description)
}

/** An ICE candidate as it travels between peers. */
@Serializable
data class IceCandidateData(@JvmField val sdpMid: String?, @JvmField val sdpMLineIndex: Int?, @JvmField val sdp: String)

/** A voice-call message sent to a room's other members: one flat object whose "type" names its kind. */
@Serializable(with = VoiceCallMessageSerializer::class)
sealed class Request

@Serializable
@SerialName("user_joined")
object UserJoined : Request()

@Serializable
@SerialName("user_exit")
object UserExit : Request()

@Serializable
data class RtcConnOffer(@JvmField val peerId: Long, @JvmField val sdp: SdpData) : Request() {
    constructor(peerId: Long, description: org.webrtc.SessionDescription) : this(peerId, SdpData(description))
}

@Serializable
data class RtcConnAnswer(@JvmField val peerId: Long, @JvmField val sdp: SdpData) : Request() {
    constructor(peerId: Long, description: org.webrtc.SessionDescription) : this(peerId, SdpData(description))
}

@Serializable
data class RtcConnCandidate(@JvmField val peerId: Long, @JvmField val candidate: IceCandidateData) : Request()

/** A message's kind. */
@Serializable
enum class MessageType { Text, Image, File, Voice }

/**
 * What a message carries besides its text: a plain object whose keys tell its kind (width for an
 * image, durationMs for a voice message, otherwise a file).
 */
@Serializable(with = MessageExtraSerializer::class)
sealed class MessageExtra

@Serializable
data class ImageExtra(@JvmField val url: String, @JvmField val width: Int, @JvmField val height: Int) : MessageExtra()

/** A file message's file: its path on the server (written as "url"), name, MIME type and size in bytes. */
@Serializable
data class FileAttachment(
    @SerialName("url") @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val mimeType: String? = null,
    @JvmField val size: Long = 0L
) : MessageExtra()

@Serializable
data class VoiceExtra(@JvmField val url: String, @JvmField val durationMs: Long) : MessageExtra()

/** The server's notice that a member left a room's voice call. */
@Serializable(with = VoiceParticipantRemovedSerializer::class)
data class VoiceParticipantRemoved(@JvmField val roomId: Long, @JvmField val userId: Long) {
    /** The generated serializer's constructor: bit 0 of [seen] marks roomId, bit 1 userId; both are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(roomId: Long, seen: Int, userId: Long) : this(roomId, userId) {
        // Both bits must be set. Example: seen = 1, where only roomId was read, gives 1 and 3 = 1,
        // so the missing-field error names userId.
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, VoiceParticipantRemovedSerializer.INSTANCE.descriptor)
    }
}

/** A live update of the room list (its serializer is RoomListEventSerializer's). */
sealed class RoomListEvent

/** The whole list, sent first. */
@Serializable
@SerialName("room_list")
data class InitialRoomListEvent(@JvmField val rooms: List<Room>) : RoomListEvent()

/** A room that was created, joined or renamed. */
@Serializable
@SerialName("room_updated")
data class UpdatedRoomListEvent(@JvmField val room: Room) : RoomListEvent()

/** A room that was dissolved or left. */
@Serializable
@SerialName("room_closed")
data class ClosedRoomListEvent(@JvmField val roomId: Long) : RoomListEvent()

/**
 * The subtype is chosen by keys alone, checked in order. An object with width is an image even if
 * it also has durationMs. One with neither becomes a FileAttachment, so url and name must then be
 * present. A non-object element makes jsonObject throw.
 */
object MessageExtraSerializer : JsonContentPolymorphicSerializer<MessageExtra>(MessageExtra::class) {
    override fun selectDeserializer(element: JsonElement) = when {
        "width" in element.jsonObject -> ImageExtra.serializer()
        "durationMs" in element.jsonObject -> VoiceExtra.serializer()
        else -> FileAttachment.serializer()
    }
}
