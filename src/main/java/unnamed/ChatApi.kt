/*
 * Declares the chat server's API and the small helpers an implementation uses. Calls return an
 * ApiResult that holds either data or an ApiError. EventFlow, read by HttpClient.collect, turns a
 * streamed response into one handler call per line. queryFile and streamBody describe and stream a
 * picked file for upload. Logger and LogSink write to the platform log under one shared, mutable
 * tag.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.readUTF8Line
import java.io.File
import java.io.IOException
import kotlinx.io.asSource
import kotlinx.io.buffered
import kotlinx.serialization.Serializable

/** The chat server's API as the screens and the call engine use it. */
interface ChatApi {
    suspend fun ping(): ApiResult<Unit>
    suspend fun login(username: String, password: String): ApiResult<Unit>
    suspend fun logout(): ApiResult<Unit>
    suspend fun register(username: String, password: String, confirmPassword: String, nickname: String): ApiResult<Unit>
    suspend fun sendEvent(roomId: Long, event: EventFilter?): ApiResult<Unit>
    suspend fun collectFlow(flow: EventFlow): ApiError?
    suspend fun getRooms(): ApiResult<List<Room>>
    suspend fun createRoom(name: String): ApiResult<Room>
    suspend fun deleteRoom(roomId: Long): ApiResult<Unit>
    suspend fun renameRoom(roomId: Long, name: String): ApiResult<Unit>
    suspend fun getRoomMembers(roomId: Long): ApiResult<RoomMembersPage>
    suspend fun getJoinRequests(): ApiResult<List<RoomJoinRequest>>
    suspend fun requestJoinRoom(roomId: Long): ApiResult<Unit>
    suspend fun approveJoinRequest(requestId: Long): ApiResult<Unit>
    suspend fun cancelJoinRequest(requestId: Long): ApiResult<Unit>
    suspend fun getVoiceMembers(roomId: Long): ApiResult<List<RoomMember>>
    /**
     * ChatRoom passes 0 to load the room's messages from the start.
     */
    suspend fun getMessages(roomId: Long, sinceId: Long): ApiResult<MessagePage>
    suspend fun sendMessage(roomId: Long, content: String): ApiResult<Unit>
    suspend fun editMessage(roomId: Long, messageId: Long, content: String): ApiResult<Unit>
    suspend fun deleteMessage(roomId: Long, messageId: Long): ApiResult<Unit>
    /**
     * progress gets bytes sent and the total, when known; ChatRoom turns these into a percent.
     */
    suspend fun sendImageMessage(roomId: Long, bytes: ByteArray, width: Int, height: Int, progress: ProgressUpload?): ApiResult<Unit>
    suspend fun sendFileMessage(roomId: Long, uri: Uri, progress: ProgressUpload?): ApiResult<Unit>
    suspend fun sendVoiceMessage(roomId: Long, bytes: ByteArray, durationMs: Long, progress: ProgressUpload?): ApiResult<Unit>
    suspend fun cacheFile(file: File): ApiResult<Unit>
    suspend fun getAppVersion(): ApiResult<AppVersion>
}

/** Either the data of a call or its error. */
data class ApiResult<T>(@JvmField val data: T? = null, @JvmField val error: ApiError? = null)

/** A failed call: the server's or the local message, and the cause when there is one. */
open class ApiError(@JvmField val message: String?, @JvmField val cause: Throwable?) {
    /** No answer came from the server. */
    object NoData : ApiError(null, null)

    companion object {
        /**
         * Fully qualified so the call reaches the class constructor and not this function, which
         * would otherwise call itself.
         */
        fun ApiError(message: String, cause: Throwable?) = unnamed.ApiError(message, cause)
    }
}

/**
 * Engine results reuse ApiError, so a call failure carries the same message and cause as an API
 * failure.
 */
typealias CallResult = ApiError

/** Upload progress: bytes sent so far and the whole length when known. */
typealias ProgressUpload = (Long, Long?) -> Unit

/** The server could not be reached. */
class NetworkException(cause: Throwable?) : IOException(cause)

/** The server answered with an error status. */
class HttpErrorException(@JvmField val response: HttpResponse) : IllegalStateException("HTTP ${response.status}")

/** An event sent to a room, signed with the session's token. */
@Serializable
data class EventFilter(@JvmField val token: String, @JvmField val message: Request)

/** A stream of server events read line by line; each line goes to [onEvent]. */
class EventFlow(@JvmField val path: String, @JvmField val onEvent: suspend (String) -> Unit)

suspend fun HttpClient.collect(flow: EventFlow) {
    /**
     * execute keeps the response open only inside this block, so the whole stream must be read
     * here.
     */
    prepareGet(flow.path).execute { response ->
        val channel = response.bodyAsChannel()
        while (true) {
            // A null line means the channel has closed, which ends the loop and returns normally.
            val line = channel.readUTF8Line() ?: break
            // Each handler call finishes before the next line is read, so a slow handler holds
            // back reading. Blank lines never reach it.
            if (line.isNotBlank()) flow.onEvent(line)
        }
    }
}

/** Asks only for messages after [sinceId]. */
fun HttpRequestBuilder.messageCursor(sinceId: Long) = parameter("sinceId", sinceId)

/** Name, length (null when unknown) and MIME type of a picked file. */
fun ContentResolver.queryFile(uri: Uri): Triple<String, Long?, String?> {
    // The fallback name is the uri's last segment, then "file", used when the provider gives no
    // display name.
    var name = uri.lastPathSegment ?: "file"
    var length: Long? = null
    // A null cursor keeps those defaults; use closes the cursor in every case.
    query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            // getColumnIndex gives -1 for a missing column, and the checks below skip that case.
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (nameIndex >= 0 && !cursor.isNull(nameIndex)) name = cursor.getString(nameIndex)
            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) length = cursor.getLong(sizeIndex)
        }
    }
    // getType returns null when the provider knows no MIME type.
    return Triple(name, length, getType(uri))
}

/** The file's bytes, opened from the content resolver each time the body is written. */
fun Uri.streamBody(contentResolver: ContentResolver, length: Long?) = InputProvider(length) {
    (contentResolver.openInputStream(this) ?: throw IOException("无法读取文件。")).asSource().buffered()
}

/** Opens the file and reads it through once. */
fun File.asInputStream() = inputStream().use { it.readBytes() }

/** Tagged logging through android.util.Log. */
object Logger {
    /**
     * Volatile, so a tag set on one thread is used by log calls on any other.
     */
    @Volatile
    var currentTag = "Chat"

    @JvmStatic
    fun tag(tag: String) {
        // Applies to every later line from Logger and LogSink alike.
        currentTag = tag
    }

    @JvmStatic
    fun reject(message: String) {
        android.util.Log.w(currentTag, message)
    }

    @JvmStatic
    fun fail(message: String) {
        // Logs at the same error priority as error below.
        android.util.Log.e(currentTag, message)
    }

    /** A when without a matching branch. */
    @JvmStatic
    fun failNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun error(message: String) {
        android.util.Log.e(currentTag, message)
    }

    /**
     * These return Nothing, so callers can use them where an expression is expected, such as an
     * elvis branch.
     */
    @JvmStatic
    fun failUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic
    fun failNoSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Delegates, so it throws the same IllegalArgumentException.
     */
    @JvmStatic
    fun failArgument(message: String): Nothing = failRequirement(message)
}

object LogSink {
    @JvmStatic
    fun log(message: String?) {
        // A null message is logged as the text "null", because toString is called on a nullable
        // receiver.
        android.util.Log.d(Logger.currentTag, message.toString())
    }
}
