package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MemberRole { Owner, Member }

@Serializable
data class RoomMember(@JvmField val userId: Long, @JvmField val nickname: String, @JvmField val role: MemberRole)

@Serializable
data class Room(@JvmField val id: Long, @JvmField val name: String, @JvmField val ownerId: Long = 0L)

@Serializable
data class RoomMembersPage(@JvmField val members: List<RoomMember> = emptyList(), @JvmField val ownerId: Long? = null)

@Serializable
data class RoomJoinRequest(
    @JvmField val id: Long,
    @JvmField val roomId: Long,
    @JvmField val roomName: String = "",
    @JvmField val userId: Long,
    @JvmField val nickname: String = ""
)

@Serializable
data class MessagePage(@JvmField val messages: List<@Contextual ChatMessage> = emptyList())

@Serializable
data class AppVersion(@JvmField val version: Int)

/** A session description as it travels between peers. */
@Serializable
data class SdpData(@JvmField val type: String, @JvmField val sdp: String) {
    constructor(description: org.webrtc.SessionDescription) : this(description.type.canonicalForm(), description.description)
}

/** An ICE candidate as it travels between peers. */
@Serializable
data class IceCandidateData(@JvmField val sdpMid: String?, @JvmField val sdpMLineIndex: Int?, @JvmField val sdp: String)

/** A voice-call message sent to a room's other members. */
@Serializable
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
