/*
 * Suspending wrappers over WebRTC PeerConnection callbacks. Offer or answer creation, and setting
 * a local or remote description, resume the coroutine through observer objects. Adding an ICE
 * candidate is synchronous.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

suspend fun PeerConnection.createSessionDescription(offer: Boolean): SessionDescription =
    suspendCancellableCoroutine { cont ->
        val observer = OfferAnswerObserver(cont)
        if (offer) {
            createOffer(observer, MediaConstraints())
        } else {
            createAnswer(observer, MediaConstraints())
        }
    }

suspend fun PeerConnection.setSessionDescription(sdp: SdpData, remote: Boolean) =
    suspendCancellableCoroutine<Unit> { cont ->
        val observer = SdpObserverAdapter(0x18, cont)
        // The type is parsed from its canonical lowercase string, such as "offer" or "answer".
        val description = SessionDescription(
            SessionDescription.Type.fromCanonicalForm(sdp.type),
            sdp.sdp
        )
        if (remote) {
            this.setRemoteDescription(observer, description)
        } else {
            this.setLocalDescription(observer, description)
        }
    }

fun addIceCandidate(connection: PeerConnection, candidate: IceCandidateData) {
    val sdpMLineIndex = candidate.sdpMLineIndex
    val sdp = candidate.sdp
    // An empty candidate string is skipped without logging.
    if (sdp.isEmpty()) return
    val sdpMid = candidate.sdpMid
    // At least one media identifier is needed. When only sdpMid is present, the line index
    // defaults to 0.
    if (sdpMid == null && sdpMLineIndex == null) {
        Logger.reject("ICE candidate 缺少媒体标识。")
        return
    }
    val iceCandidate = IceCandidate(sdpMid, sdpMLineIndex ?: 0, sdp)
    // A rejected candidate is only logged; the caller is not told.
    if (!connection.addIceCandidate(iceCandidate)) {
        Logger.fail("添加 ICE candidate 失败。")
    }
}
