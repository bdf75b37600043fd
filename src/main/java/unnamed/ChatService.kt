/*
 * Maps each chat operation onto an HTTP request made with the injected Ktor client, and returns
 * every outcome as an ApiResult value. Almost every method builds its request inside `execute`,
 * optionally decodes the response with `body`, and runs the whole thing inside `call`, which turns
 * thrown failures into `ApiError` values. Form fields go out URL-encoded. Images, files and voice
 * clips go out as multipart bodies whose upload progress is forwarded to an optional callback. The
 * `context` field is used only to reach the content resolver when a file is uploaded from a Uri.
 */
package unnamed

import android.content.Context
import android.net.Uri
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatService(val httpClient: HttpClient, val context: Context): ChatApi {
    // Runs a request and maps every failure except cancellation to an error result.
    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> = try {
        ApiResult(data = block())
    } catch (err: CancellationException) {
        // Rethrown before the catch-all below so that coroutine cancellation keeps propagating;
        // otherwise the `Throwable` branch would swallow it and report it as an API error.
        throw err
    } catch (e: NetworkException) {
        ApiResult(error = ApiError.NoData)
    } catch (e: HttpErrorException) {
        // The error body is read as UTF-8 text and kept as the error message, alongside the
        // exception itself.
        val body = e.response.bodyAsText(Charsets.UTF_8)
        ApiResult(error = ApiError.ApiError(body, e))
    } catch (e: Throwable) {
        Logger.tag("ChatService")
        LogSink.log(e.message)
        // `toString()` on a null message yields the text "null", so this branch never passes a
        // null message to `ApiError`.
        ApiResult(error = ApiError.ApiError(e.message.toString(), e))
    }


    /**
     * Creates a fresh builder for each call and applies the caller's block to it. The block can
     * set method, url, headers and body in any order, since they are only read when the statement
     * executes.
     */
    private suspend fun execute(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        HttpStatement(HttpRequestBuilder().apply(block), httpClient).execute()

    /**
     * The type is `Unit` because only whether the request succeeds or fails matters; the response
     * body is ignored.
     */
    override suspend fun ping() = call<Unit> {
        execute {
            url("/")
            method = HttpMethod.Get
        }
    }

    override suspend fun login(username: String, password: String) = call<Unit> {
        execute {
            method = HttpMethod.Post
            // Credentials travel as two URL-encoded form fields, matching the content type
            // declared a few lines below.
            setBody(FormDataContent(Parameters.build {
                append("username", username)
                append("password", password)
            }))
            url("/login")
            contentType(ContentType.Application.FormUrlEncoded)
        }
    }

    override suspend fun logout() = call<Unit> {
        execute {
            method = HttpMethod.Post
            url("/logout")
        }
    }

    override suspend fun sendEvent(roomId: Long, event: EventFilter?) = call<Unit> {
        execute {
            method = HttpMethod.Post
            url("/rooms/$roomId/events")
            contentType(ContentType.Application.Json)
            // The event object, which may be null, is handed to `setBody` unchanged under a JSON
            // content type.
            setBody(event)
        }
    }

    // Only the error part of the result is handed back.
    override suspend fun collectFlow(flow: EventFlow) = call<Unit> {
        // Unlike the other methods, this does not build a request through `execute`; it delegates
        // to `collect` on the client.
        httpClient.collect(flow)
    }.error

    override suspend fun getRooms() = call {
        execute {
            url("/rooms")
            // `no-store` tells HTTP caches not to keep the room list at all, so every call
            // reflects the server's current state.
            header("Cache-Control", "no-store")
            method = HttpMethod.Get
        }.body<List<Room>>()
    }

    override suspend fun deleteRoom(roomId: Long) = call<Unit> {
        execute {
            method = HttpMethod.Delete
            url("/rooms/$roomId")
        }
    }

    override suspend fun renameRoom(roomId: Long, name: String) = call<Unit> {
        execute {
            method = HttpMethod.Post
            setBody(FormDataContent(Parameters.build { append("name", name) }))
            // A rename is a POST to the `name-commit` sub-path carrying the new name as a single
            // form field, not a PATCH on the room.
            url("/rooms/$roomId/name-commit")
            contentType(ContentType.Application.FormUrlEncoded)
        }
    }

    override suspend fun getRoomMembers(roomId: Long) = call {
        execute {
            url("/rooms/$roomId/members")
            method = HttpMethod.Get
        }.body<RoomMembersPage>()
    }

    override suspend fun getJoinRequests() = call {
        execute {
            url("/rooms/join-requests")
            header("Cache-Control", "no-store")
            method = HttpMethod.Get
        }.body<List<RoomJoinRequest>>()
    }

    override suspend fun requestJoinRoom(roomId: Long) = call<Unit> {
        execute {
            method = HttpMethod.Post
            // The room id is sent as a form field on the shared join-requests collection rather
            // than in the path.
            setBody(FormDataContent(Parameters.build { append("roomId", roomId.toString()) }))
            url("/rooms/join-requests")
            contentType(ContentType.Application.FormUrlEncoded)
        }
    }

    override suspend fun approveJoinRequest(requestId: Long) = call<Unit> {
        execute {
            method = HttpMethod.Post
            url("/rooms/join-requests/$requestId/approve")
        }
    }

    /**
     * Cancelling uses DELETE on the same path that approval extends with `/approve`.
     */
    override suspend fun cancelJoinRequest(requestId: Long) = call<Unit> {
        execute {
            method = HttpMethod.Delete
            url("/rooms/join-requests/$requestId")
        }
    }

    override suspend fun getVoiceMembers(roomId: Long) = call {
        execute {
            url("/rooms/$roomId/voice/members")
            header("Cache-Control", "no-store")
            method = HttpMethod.Get
        }.body<List<RoomMember>>()
    }

    override suspend fun deleteMessage(roomId: Long, messageId: Long) = call<Unit> {
        execute {
            method = HttpMethod.Delete
            url("/rooms/$roomId/messages/$messageId")
        }
    }

    override suspend fun getMessages(roomId: Long, sinceId: Long) = call {
        execute {
            url("/rooms/$roomId/messages")
            // `sinceId` is applied through `messageCursor` on the builder before the request is
            // sent.
            messageCursor(sinceId)
            method = HttpMethod.Get
        }.body<MessagePage>()
    }

    override suspend fun sendMessage(roomId: Long, content: String) = call<Unit> {
        execute {
            method = HttpMethod.Post
            setBody(FormDataContent(Parameters.build { append("content", content) }))
            url("/rooms/$roomId/messages")
            contentType(ContentType.Application.FormUrlEncoded)
        }
    }

    override suspend fun editMessage(roomId: Long, messageId: Long, content: String) = call<Unit> {
        execute {
            // Editing uses PATCH on the same message path that `deleteMessage` targets with
            // DELETE.
            method = HttpMethod.Patch
            url("/rooms/$roomId/messages/$messageId")
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(FormDataContent(Parameters.build {
                append("content", content)
            }))
        }
    }

    override suspend fun sendImageMessage(
        roomId: Long,
        bytes: ByteArray,
        width: Int,
        height: Int,
        progress: ProgressUpload?
    ) = call<Unit> {
        // Width and height travel as text parts next to a single JPEG part with the fixed filename
        // `image.jpg`.
        val multiPart = formData {
            append("width", width.toString())
            append("height", height.toString())
            append("image", bytes, Headers.build {
                append(HttpHeaders.ContentType, ContentType.Image.JPEG.toString())
                append(HttpHeaders.ContentDisposition, "filename=\"image.jpg\"")
            })
        }
        execute {
            method = HttpMethod.Post
            setBody(MultiPartFormDataContent(multiPart))
            url("/rooms/$roomId/messages/image")
            // `?.invoke` makes a null callback a no-op. Otherwise it receives the running byte
            // total and the content length reported by Ktor.
            onUpload { bytesSentTotal, contentLength -> progress?.invoke(bytesSentTotal, contentLength) }
        }
    }

    override suspend fun sendFileMessage(
        roomId: Long,
        uri: Uri,
        progress: ProgressUpload?
    ) = call<Unit> {
        val contentResolver = context.contentResolver
        // Name, length and MIME type come from `queryFile` on the content resolver and are
        // destructured in that order.
        val (fileName, knownLength, mimeType) = contentResolver.queryFile(uri)
        // A length of exactly 0 is rejected before any request is made. The IOException is caught
        // by the catch-all in `call` and comes back as an `ApiError` carrying its message.
        if (knownLength == 0L) throw IOException("不能上传空文件。")
        // Double quotes are replaced so that the name cannot end the quoted `filename` value
        // early; for example, `a"b.txt` becomes `a_b.txt`.
        val displayName = fileName.replace("\"", "_")
        // A null or blank MIME type falls back to `application/octet-stream`.
        val contentType = mimeType?.takeIf { !it.isBlank() } ?: ContentType.Application.OctetStream.toString()
        val multiPart = formData {
            // Unlike the image and voice uploads, which send a ByteArray, this part body comes
            // from `uri.streamBody` using the resolver and `knownLength`.
            append("file", uri.streamBody(contentResolver, knownLength), Headers.build {
                append(HttpHeaders.ContentType, contentType)
                append(HttpHeaders.ContentDisposition, "filename=\"$displayName\"")
            })
        }
        execute {
            method = HttpMethod.Post
            setBody(MultiPartFormDataContent(multiPart))
            url("/rooms/$roomId/messages/file")
            onUpload { bytesSentTotal, contentLength -> progress?.invoke(bytesSentTotal, contentLength) }
        }
    }

    override suspend fun sendVoiceMessage(
        roomId: Long,
        bytes: ByteArray,
        durationMs: Long,
        progress: ProgressUpload?
    ) = call<Unit> {
        // The duration is sent as a text part in milliseconds, and the clip is labelled
        // `audio/mp4` with the fixed filename `voice.m4a`.
        val multiPart = formData {
            append("durationMs", durationMs.toString())
            append("voice", bytes, Headers.build {
                append(HttpHeaders.ContentType, "audio/mp4")
                append(HttpHeaders.ContentDisposition, "filename=\"voice.m4a\"")
            })
        }
        execute {
            method = HttpMethod.Post
            setBody(MultiPartFormDataContent(multiPart))
            url("/rooms/$roomId/messages/voice")
            onUpload { bytesSentTotal, contentLength -> progress?.invoke(bytesSentTotal, contentLength) }
        }
    }

    /**
     * Unlike the other POSTs here, this one decodes the response into the created `Room`.
     */
    override suspend fun createRoom(name: String) = call {
        execute {
            method = HttpMethod.Post
            setBody(FormDataContent(Parameters.build { append("name", name) }))
            url("/rooms")
            contentType(ContentType.Application.FormUrlEncoded)
        }.body<Room>()
    }

    override suspend fun cacheFile(file: File) = call<Unit> {
        // `asInputStream` runs on `Dispatchers.IO`, so the file access does not run on the
        // caller's dispatcher; its return value is not kept.
        withContext(Dispatchers.IO) { file.asInputStream() }
    }

    override suspend fun getAppVersion() = call {
        execute {
            url("/app/version")
            // `no-cache` permits a stored copy but requires the server to revalidate it, unlike
            // the `no-store` used for rooms and join requests.
            header("Cache-Control", "no-cache")
            method = HttpMethod.Get
        }.body<AppVersion>()
    }

    override suspend fun register(
        username: String,
        password: String,
        confirmPassword: String,
        nickname: String
    ) = call<Unit> {
        execute {
            method = HttpMethod.Post
            setBody(FormDataContent(Parameters.build {
                append("username", username)
                append("password", password)
                // Both password fields are forwarded as given, and nothing here compares them
                // before sending.
                append("confirmPassword", confirmPassword)
                append("nickname", nickname)
            }))
            url("/register")
            contentType(ContentType.Application.FormUrlEncoded)
        }
    }
}
