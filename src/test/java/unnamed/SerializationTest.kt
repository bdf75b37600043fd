/*
 * Checks the app's kotlinx.serialization models against the JSON they must read and write: chat
 * message pages, voice-call messages keyed by a type field, room-list events, a polymorphic
 * TimeProvider and hand-written string escaping. Most checks decode a literal or encode a value,
 * compare it with the expected text or object, then round-trip it through the same serializer.
 * Ktor's DefaultJson is the shared format, and plain Json is used where default values must be
 * left out. Error cases assert the exception type and, for type-keyed requests, the exact message.
 */
package unnamed

import io.ktor.serialization.kotlinx.json.DefaultJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SerializationTest {
    /**
     * DefaultJson encodes default values, unlike plain Json.
     */
    private val json = DefaultJson
    private val owner = RoomMember(1L, "Alice", MemberRole.Owner)

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, value: T, format: Json = json): T {
        val s = serializer as KSerializer<T>
        return format.decodeFromString(s, format.encodeToString(s, value))
    }

    @Test
    fun messagePageFromServerSurvivesRoundTrip() {
        // The messages differ only in type and extra: an Image carries width and height, a Voice
        // carries durationMs, and the first has neither and takes the defaults.
        val page = json.decodeFromString(MessagePage.serializer(), """{"messages":[
            {"id":1,"member":{"userId":1,"nickname":"Alice","role":"Owner"},"text":"hi","nickname":"Alice"},
            {"id":2,"member":{"userId":1,"nickname":"Alice","role":"Owner"},"text":"a.jpg","nickname":"Alice","type":"Image",
             "extra":{"url":"/files/2","width":800,"height":600}},
            {"id":3,"member":{"userId":1,"nickname":"Alice","role":"Owner"},"text":"a.m4a","nickname":"Alice","type":"Voice",
             "extra":{"url":"/files/3","durationMs":1500}}]}""")
        assertEquals(ChatMessage(1L, owner, "hi", "Alice"), page.messages[0])
        assertEquals(ChatMessage(2L, owner, "a.jpg", "Alice", MessageType.Image, ImageExtra("/files/2", 800, 600)), page.messages[1])
        assertEquals(VoiceExtra("/files/3", 1500L), page.messages[2].extra)
        assertEquals(page, roundTrip(MessagePage.serializer(), page))
    }

    @Test
    fun chatMessageDefaultsAndRequiredFields() {
        // Two ways of reaching a ChatMessage serializer are used below, and both must agree on the
        // same text.
        val serializer = MessageSerializerHolder().serializer()
        val plain = ChatMessage(3L, owner, "x", "Alice")
        // Defaults are left out unless the format asks for them, and come back as Text and null.
        assertEquals("""{"id":3,"member":{"userId":1,"nickname":"Alice","role":"Owner"},"text":"x","nickname":"Alice"}""",
            Json.encodeToString(serializer, plain))
        assertEquals(plain, roundTrip(serializer, plain, Json))
        // A File message writes its extra as url, name, mimeType and size after the type field,
        // and reads back equal.
        val file = ChatMessage(4L, owner, "a.txt", "Alice", MessageType.File, FileAttachment("/files/4", "a.txt", "text/plain", 3L))
        val text = Json.encodeToString(ChatMessage.Companion.serializer(), file)
        assertTrue(text, text.endsWith(""""type":"File","extra":{"url":"/files/4","name":"a.txt","mimeType":"text/plain","size":3}}"""))
        assertEquals(file, Json.decodeFromString(ChatMessage.Companion.serializer(), text))
        // Without nickname, decoding fails with MissingFieldException naming only that field, so
        // nickname has no default.
        val missing = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"id":3,"member":{"userId":1,"nickname":"Alice","role":"Owner"},"text":"x"}""")
        }
        assertEquals(listOf("nickname"), missing.missingFields)
    }

    @Test
    fun voiceCallMessagesCarryTheirType() {
        val sdp = SdpData("offer", "v=0")
        // Each voice-call message must write its wire name as the type inside message; UserJoined
        // and UserExit are objects, and the others carry a peer id and SDP or ICE data.
        val messages = mapOf(
            "user_joined" to UserJoined, "user_exit" to UserExit,
            "rtc_conn_offer" to RtcConnOffer(2L, sdp), "rtc_conn_answer" to RtcConnAnswer(2L, sdp.copy(type = "answer")),
            "rtc_conn_candidate" to RtcConnCandidate(2L, IceCandidateData("0", 0, "candidate:1")))
        for ((type, message) in messages) {
            // The type is read from the parsed tree rather than the text, so key order does not
            // matter.
            val text = json.encodeToString(EventFilter.serializer(), EventFilter("t", message))
            assertEquals(type, json.parseToJsonElement(text).jsonObject["message"]!!.jsonObject["type"]!!.jsonPrimitive.content)
            assertEquals(message, json.decodeFromString(EventFilter.serializer(), text).message)
        }
        // Encoded alone through Request's serializer, an object message is just its type field.
        assertEquals("""{"type":"user_exit"}""", json.encodeToString(Request.serializer(), UserExit))
        // Decoding picks the class from type. An unknown name and a missing type each fail with
        // their own message, and a null type fails as well.
        val unknown = assertThrows(SerializationException::class.java) { json.decodeFromString(Request.serializer(), """{"type":"ring"}""") }
        assertEquals("Unknown event type: ring", unknown.message)
        val untyped = assertThrows(SerializationException::class.java) { json.decodeFromString(Request.serializer(), """{"peerId":2}""") }
        assertEquals("Missing event type", untyped.message)
        assertThrows(SerializationException::class.java) { json.decodeFromString(Request.serializer(), """{"type":null}""") }
    }

    @Test
    fun voiceParticipantRemovedNeedsBothIds() {
        val removed = VoiceParticipantRemoved(7L, 3L)
        // Both ids are written as numbers, and a missing userId is refused rather than defaulted.
        assertEquals("""{"roomId":7,"userId":3}""", json.encodeToString(VoiceParticipantRemoved.serializer(), removed))
        assertEquals(removed, roundTrip(VoiceParticipantRemoved.serializer(), removed))
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(VoiceParticipantRemoved.serializer(), """{"roomId":7}""") }
    }

    @Test
    fun roomListEventsAndRemovedEvent() {
        // Three room-list event kinds, one holding a room list and one only a room id, must each
        // round-trip through one serializer.
        val serializer = RoomListEventSerializer.INSTANCE.serializer()
        val room = Room(5L, "General", 1L)
        for (event in listOf(InitialRoomListEvent(listOf(room)), UpdatedRoomListEvent(room), ClosedRoomListEvent(5L))) {
            assertEquals(event, roundTrip(serializer, event))
        }
        // Hand-written text shows that room_closed is ClosedRoomListEvent's type name, with roomId
        // beside type rather than nested.
        assertEquals(ClosedRoomListEvent(5L), json.decodeFromString(serializer as KSerializer<Any>, """{"type":"room_closed","roomId":5}"""))
        assertEquals(room, roundTrip(ChatRoomSerializerHolder().serializer(), room))

        // RemovedEvent has the single required field requestId and prints as Removed(requestId=9).
        val removed = json.decodeFromString(RemovedEvent.Companion.serializer(), """{"requestId":9}""")
        assertEquals("Removed(requestId=9)", removed.toString())
        assertEquals(removed, roundTrip(RemovedEvent.Companion.serializer(), removed))
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(RemovedEvent.Companion.serializer(), "{}") }
    }

    @Test
    fun objectSerializersAndPolymorphicTimeProvider() {
        // ModuleSupplier kinds 0, 19 and 20 give serializers for singleton objects. Each writes an
        // empty object and decodes it back to the very same instance, checked with ===.
        for ((kind, value) in listOf(0 to RegisterScreen, 19 to UserJoined, 20 to UserExit)) {
            val serializer = ModuleSupplier(kind).produce() as KSerializer<Any>
            assertEquals("{}", json.encodeToString(serializer, value))
            assertTrue(json.decodeFromString(serializer, "{}") === value)
        }
        // Span is declared only in this test, so the format's module registers it as a
        // TimeProvider subclass; the polymorphic serializer cannot encode an unregistered
        // subclass.
        val format = Json { serializersModule = SerializersModule { polymorphic(TimeProvider::class) { subclass(Span::class) } } }
        val span: TimeProvider = Span(1L, 2L)
        assertEquals(span, roundTrip(TimeProvider.Companion.serializer(), span, format))
    }

    @Serializable
    data class Span(val start: Long, val end: Long) : TimeProvider {
        override fun getStartMillis() = start
        override fun getEndMillis() = end
    }

    @Test
    fun jsonEscapesAndRawWriter() {
        val out = StringBuilder()
        JsonEscapes.escapeInto(out, "a\"b\\c\n\t\u0001é")
        assertEquals("\"a\\\"b\\\\c\\n\\t\\u0001é\"", out.toString())
        out.setLength(0)
        JsonEscapes.escapeInto(out, "plain")
        assertEquals("\"plain\"", out.toString())

        val sink = Sink()
        // With true, RawWriter quotes and escapes the text; with false it writes it as is. Both
        // append to the same Sink in order.
        RawWriter(sink, true).write("x\"y")
        RawWriter(sink, false).write("x\"y")
        assertEquals("\"x\\\"y\"x\"y", sink.text.toString())
    }
}
