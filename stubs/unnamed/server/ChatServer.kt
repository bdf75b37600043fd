// Stand-in for the chat server the app talks to: every endpoint ChatService calls, the event
// stream ChatApi.collectFlow reads (GET /events, or GET /rooms/{id}/events for one room: one JSON
// object a line with its "type": room_list first, room_updated, room_closed, join_requests_changed (a request added), join_request_removed {requestId},
// messages_changed, voice_participant_removed, and voice_signal {roomId, senderId, message} for a
// relayed voice-call message) and voice-call signals relayed between a room's members, with
// in-memory state.
// Errors are a non-2xx status with a plain-text message body. Listens on a loopback port.
package unnamed.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class ChatServer(port: Int = 0) : AutoCloseable {
    class User(val id: Long, val username: String, val password: String, val nickname: String)
    class Room(val id: Long, var name: String, val ownerId: Long) {
        val members = linkedSetOf(ownerId)
        val voice = linkedSetOf<Long>()
    }
    class JoinRequest(val id: Long, val roomId: Long, val userId: Long)
    class Message(val id: Long, val roomId: Long, val userId: Long, var text: String, val type: String, val extra: JsonObject?)
    /** One part of a multipart upload as it arrived. */
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)
    private class Stream(val userId: Long, val roomId: Long?, val session: String) {
        val queue = LinkedBlockingQueue<String>()
    }
    private class Fail(val status: Int, message: String) : Exception(message)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val lock = Any()
    private var nextId = 1L
    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, Long>()
    val rooms = linkedMapOf<Long, Room>()
    val joinRequests = mutableListOf<JoinRequest>()
    val messages = mutableListOf<Message>()
    /** Parts of every upload, keyed by the message they made. */
    val uploads = mutableMapOf<Long, List<Part>>()
    private val streams = mutableListOf<Stream>()
    @Volatile var appVersion = 1

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): ChatServer {
        http.executor = Executors.newCachedThreadPool { Thread(it, "chat-server").apply { isDaemon = true } }
        http.createContext("/") { exchange ->
            try {
                val (status, body) = try {
                    synchronized(lock) { route(exchange) }
                } catch (fail: Fail) {
                    fail.status to (fail.message ?: "")
                }
                if (status == STREAM) return@createContext stream(exchange, body)
                val bytes = body.toByteArray()
                val json = body.startsWith("{") || body.startsWith("[")
                exchange.responseHeaders.add("Content-Type", if (json) "application/json" else "text/plain; charset=utf-8")
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            } finally {
                exchange.close()
            }
        }
        http.start()
        return this
    }

    override fun close() {
        synchronized(lock) { streams.forEach { it.queue.put(END) } }
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun route(ex: HttpExchange): Pair<Int, String> {
        val path = ex.requestURI.path.trim('/').split('/').filter { it.isNotEmpty() }
        val method = ex.requestMethod
        val body = ex.requestBody.readBytes()
        val form by lazy { parseForm(String(body)) }
        when {
            path == listOf("register") && method == "POST" -> {
                val name = form["username"].orEmpty().trim()
                val password = form["password"].orEmpty()
                if (name.isEmpty()) throw Fail(400, "用户名不能为空。")
                if (password.isEmpty()) throw Fail(400, "密码不能为空。")
                if (password != form["confirmPassword"]) throw Fail(400, "两次输入的密码不一致。")
                if (users.any { it.username == name }) throw Fail(409, "用户名已存在。")
                users += User(nextId++, name, password, form["nickname"].orEmpty().ifBlank { name })
                return 200 to ""
            }
            path == listOf("login") && method == "POST" -> {
                val user = users.find { it.username == form["username"] && it.password == form["password"] }
                    ?: throw Fail(401, "用户名或密码错误。")
                val token = UUID.randomUUID().toString()
                sessions[token] = user.id
                ex.responseHeaders.add("Set-Cookie", "$COOKIE=$token; Path=/; HttpOnly")
                return 200 to ""
            }
            path == listOf("app", "version") && method == "GET" -> return 200 to "{\"version\":$appVersion}"
        }
        val session = sessionOf(ex)
        val me = sessions[session] ?: throw Fail(401, "请先登录。")
        fun room(id: String): Room = id.toLongOrNull()?.let { rooms[it] } ?: throw Fail(404, "房间不存在。")
        fun member(id: String): Room = room(id).also { if (me !in it.members) throw Fail(403, "你不是该房间的成员。") }
        fun owned(id: String): Room = room(id).also { if (it.ownerId != me) throw Fail(403, "只有房主可以这样做。") }
        val p = path + List(5) { "" }
        when {
            path.isEmpty() && method == "GET" -> return 200 to ""
            path == listOf("logout") && method == "POST" -> {
                sessions.remove(session)
                streams.filter { it.session == session }.forEach { it.queue.put(END) }
                ex.responseHeaders.add("Set-Cookie", "$COOKIE=; Path=/; Max-Age=0")
                return 200 to ""
            }
            path == listOf("events") && method == "GET" -> return STREAM to "$me:$session:"
            path == listOf("rooms") && method == "GET" -> return 200 to buildJsonArray { rooms.values.filter { me in it.members }.forEach { add(roomJson(it)) } }.toString()
            path == listOf("rooms") && method == "POST" -> {
                val name = form["name"].orEmpty().trim()
                if (name.isEmpty()) throw Fail(400, "房间名不能为空。")
                val created = Room(nextId++, name, me)
                rooms[created.id] = created
                publish(created.members, null, roomUpdated(created))
                return 200 to roomJson(created).toString()
            }
            path == listOf("rooms", "join-requests") && method == "GET" -> return 200 to buildJsonArray {
                joinRequests.filter { it.userId == me || rooms[it.roomId]?.ownerId == me }.forEach { request ->
                    add(buildJsonObject {
                        put("id", request.id); put("roomId", request.roomId); put("roomName", rooms[request.roomId]?.name ?: "")
                        put("userId", request.userId); put("nickname", user(request.userId).nickname)
                    })
                }
            }.toString()
            path == listOf("rooms", "join-requests") && method == "POST" -> {
                val target = room(form["roomId"].orEmpty())
                if (me in target.members) throw Fail(409, "你已经是该房间的成员。")
                if (joinRequests.any { it.roomId == target.id && it.userId == me }) throw Fail(409, "已经申请过了。")
                joinRequests += JoinRequest(nextId++, target.id, me)
                publishTo(setOf(me, target.ownerId), "{\"type\":\"join_requests_changed\"}")
                return 200 to ""
            }
            p[0] == "rooms" && p[1] == "join-requests" && path.size in 3..4 -> {
                val request = joinRequests.find { it.id.toString() == p[2] } ?: throw Fail(404, "申请不存在。")
                val target = room(request.roomId.toString())
                if (p[3] == "approve" && method == "POST") {
                    if (target.ownerId != me) throw Fail(403, "只有房主可以批准申请。")
                    target.members += request.userId
                } else if (path.size == 3 && method == "DELETE") {
                    if (request.userId != me && target.ownerId != me) throw Fail(403, "不能取消别人的申请。")
                } else throw Fail(405, "不支持的请求。")
                joinRequests.remove(request)
                publishTo(setOf(request.userId, target.ownerId), "{\"type\":\"join_request_removed\",\"requestId\":${request.id}}")
                if (request.userId in target.members) publishTo(setOf(request.userId), roomUpdated(target))
                return 200 to ""
            }
            p[0] == "rooms" && path.size == 2 && method == "DELETE" -> {
                val target = owned(p[1])
                rooms.remove(target.id)
                joinRequests.removeAll { it.roomId == target.id }
                messages.removeAll { it.roomId == target.id }
                publish(target.members, null, "{\"type\":\"room_closed\",\"roomId\":${target.id}}")
                return 200 to ""
            }
            p[0] == "rooms" && p[2] == "name-commit" && method == "POST" -> {
                val target = owned(p[1])
                target.name = form["name"].orEmpty().trim().ifEmpty { throw Fail(400, "房间名不能为空。") }
                publish(target.members, null, roomUpdated(target))
                return 200 to ""
            }
            p[0] == "rooms" && p[2] == "members" && method == "GET" -> {
                val target = member(p[1])
                return 200 to buildJsonObject {
                    put("members", buildJsonArray { target.members.forEach { add(memberJson(target, it)) } })
                    put("ownerId", target.ownerId)
                    put("selfId", me)
                }.toString()
            }
            p[0] == "rooms" && p[2] == "voice" && p[3] == "members" && method == "GET" -> {
                val target = member(p[1])
                return 200 to buildJsonArray { target.voice.forEach { add(memberJson(target, it)) } }.toString()
            }
            p[0] == "rooms" && p[2] == "events" && path.size == 3 -> {
                val target = member(p[1])
                if (method == "GET") return STREAM to "$me:$session:${target.id}"
                return relay(target, me, session!!, Json.parseToJsonElement(String(body)).jsonObject)
            }
            p[0] == "rooms" && p[2] == "messages" && path.size == 3 -> {
                val target = member(p[1])
                if (method == "GET") {
                    val since = Regex("(?:^|&)sinceId=(-?\\d+)").find(ex.requestURI.rawQuery.orEmpty())?.groupValues?.get(1)?.toLong() ?: 0L
                    return 200 to buildJsonObject {
                        put("messages", buildJsonArray {
                            messages.filter { it.roomId == target.id && it.id > since }.forEach { add(messageJson(target, it)) }
                        })
                    }.toString()
                }
                val text = form["content"].orEmpty()
                if (text.isBlank()) throw Fail(400, "消息不能为空。")
                return post(target, Message(nextId++, target.id, me, text, "Text", null))
            }
            p[0] == "rooms" && p[2] == "messages" && path.size == 4 && p[3] in setOf("image", "file", "voice") && method == "POST" -> {
                val target = member(p[1])
                val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
                val parts = parseMultipart(body, boundary)
                val fields = parts.associateBy { it.name }
                val data = fields[p[3]] ?: throw Fail(400, "缺少上传内容。")
                val id = nextId++
                val url = "/files/$id"
                val extra = buildJsonObject {
                    put("url", url)
                    when (p[3]) {
                        "image" -> { put("width", fields["width"]?.text()?.toIntOrNull() ?: 0); put("height", fields["height"]?.text()?.toIntOrNull() ?: 0) }
                        "file" -> { put("name", data.fileName ?: "file"); put("size", data.bytes.size); put("mimeType", data.contentType ?: "") }
                        else -> put("durationMs", fields["durationMs"]?.text()?.toLongOrNull() ?: 0L)
                    }
                }
                uploads[id] = parts
                val text = if (p[3] == "file") data.fileName ?: "file" else ""
                return post(target, Message(id, target.id, me, text, p[3].replaceFirstChar { it.uppercase() }, extra))
            }
            p[0] == "rooms" && p[2] == "messages" && path.size == 4 && method in setOf("PATCH", "DELETE") -> {
                val target = member(p[1])
                val message = messages.find { it.roomId == target.id && it.id.toString() == p[3] } ?: throw Fail(404, "消息不存在。")
                if (message.userId != me) throw Fail(403, "只能修改自己的消息。")
                if (method == "DELETE") messages.remove(message)
                else message.text = form["content"].orEmpty().ifBlank { throw Fail(400, "消息不能为空。") }
                publish(target.members, target.id, "{\"type\":\"messages_changed\",\"roomId\":${target.id}}")
                return 200 to ""
            }
        }
        throw Fail(404, "不支持的请求。")
    }

    private fun post(target: Room, message: Message): Pair<Int, String> {
        messages += message
        publish(target.members, target.id, "{\"type\":\"messages_changed\",\"roomId\":${target.id}}")
        return 200 to ""
    }

    /** A voice-call message from [me]: joins or leaves the room's call, or goes on to its peer. */
    private fun relay(target: Room, me: Long, session: String, event: JsonObject): Pair<Int, String> {
        val token = event["token"]?.jsonPrimitive?.content
        if (token != session) throw Fail(403, "令牌无效。")
        val message = event["message"] as? JsonObject ?: throw Fail(400, "缺少消息。")
        val type = message["type"]?.jsonPrimitive?.content
        val others = target.voice - me
        val receivers = when (type) {
            "user_joined" -> others.also { target.voice += me }
            "user_exit" -> others.also {
                target.voice -= me
                publish(target.members, target.id, "{\"type\":\"voice_participant_removed\",\"roomId\":${target.id},\"userId\":$me}")
            }
            "rtc_conn_offer", "rtc_conn_answer", "rtc_conn_candidate" -> {
                if (me !in target.voice) throw Fail(409, "尚未加入语音。")
                val peer = message["peerId"]?.jsonPrimitive?.longOrNull
                if (peer !in others) throw Fail(404, "对方不在语音中。")
                setOf(peer!!)
            }
            else -> throw Fail(400, "未知的消息类型。")
        }
        val line = buildJsonObject {
            put("type", "voice_signal"); put("roomId", target.id); put("senderId", me); put("message", message)
        }.toString()
        publishTo(receivers, line, target.id)
        return 200 to ""
    }

    private fun stream(ex: HttpExchange, spec: String) {
        val (user, session, roomId) = spec.split(':')
        val stream = Stream(user.toLong(), roomId.toLongOrNull(), session)
        synchronized(lock) { streams += stream }
        try {
            ex.responseHeaders.add("Content-Type", "application/x-ndjson")
            ex.sendResponseHeaders(200, 0)
            val out = ex.responseBody
            // A stream of all events starts with the whole room list, a room's with a keepalive (it is open).
            val first = if (stream.roomId != null) "{\"type\":\"keepalive\"}" else synchronized(lock) {
                buildJsonObject { put("type", "room_list"); put("rooms", buildJsonArray { rooms.values.filter { stream.userId in it.members }.forEach { add(roomJson(it)) } }) }
            }
            first?.let { out.write("$it\n".toByteArray()); out.flush() }
            while (true) {
                val line = stream.queue.poll(15, TimeUnit.SECONDS) ?: "{\"type\":\"keepalive\"}"
                if (line === END) break
                out.write("$line\n".toByteArray()); out.flush()
            }
        } catch (_: IOException) {
        } catch (_: InterruptedException) {
        } finally {
            synchronized(lock) { streams -= stream }
        }
    }

    /** Sends [line] to the streams of [to] (everyone when null); a room stream only gets its room's events. */
    private fun publish(to: Set<Long>?, roomId: Long?, line: String) =
        streams.filter { (to == null || it.userId in to) && (it.roomId == null || it.roomId == roomId) }.forEach { it.queue.put(line) }

    private fun publishTo(to: Set<Long>, line: String, roomId: Long? = null) = publish(to, roomId, line)

    private fun user(id: Long) = users.first { it.id == id }

    private fun roomUpdated(room: Room) = buildJsonObject { put("type", "room_updated"); put("room", roomJson(room)) }.toString()

    private fun sessionOf(ex: HttpExchange): String? = ex.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(';') }.map { it.trim() }.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')

    private fun roomJson(room: Room) = buildJsonObject { put("id", room.id); put("name", room.name); put("ownerId", room.ownerId) }

    private fun memberJson(room: Room, id: Long) = buildJsonObject {
        put("userId", id); put("nickname", user(id).nickname); put("role", if (room.ownerId == id) "Owner" else "Member")
    }

    private fun messageJson(room: Room, message: Message) = buildJsonObject {
        put("id", message.id); put("member", memberJson(room, message.userId)); put("text", message.text)
        put("nickname", user(message.userId).nickname); put("type", message.type); put("extra", message.extra ?: JsonNull)
    }

    private fun Part.text() = String(bytes)

    companion object {
        const val COOKIE = "SESSION"
        private const val STREAM = -1
        private const val END = "\u0000"

        fun parseForm(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

        fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
            if (boundary.isEmpty()) throw Fail(400, "不是多部分表单。")
            val text = String(body, Charsets.ISO_8859_1)
            return text.split("--$boundary").drop(1).takeWhile { !it.startsWith("--") }.map { chunk ->
                val head = chunk.removePrefix("\r\n").substringBefore("\r\n\r\n")
                val content = chunk.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val headers = head.split("\r\n").map { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
                val disposition = headers.filter { it.first == "content-disposition" }.joinToString(";") { it.second }
                fun param(name: String) = Regex("(?:^|[;\\s])$name=\"?([^\";]*)\"?").find(disposition)?.groupValues?.get(1)
                Part(param("name") ?: "", param("filename"), headers.firstOrNull { it.first == "content-type" }?.second,
                    content.toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}
