/*
 * Exercises the HTTP body and header helpers on in-memory input. ExpectedLengthSource wraps a
 * ByteSource and checks the bytes it passes on against a declared length. NetworkHeaders and
 * EmptyHeaders answer header lookups. Bytes serves fixed text and counts how many reads reach it,
 * so a test can prove that a source stopped without asking the body again.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The HTTP internals on given input. */
class HttpInternalsTest {
    /** A source over [text] that counts how often it is read. */
    private class Bytes(text: String) : ByteSource {
        /**
         * Holds the unread text; each read moves bytes out of it, so a later read sees only what
         * is left.
         */
        val data = DataBuffer().write(text.toByteArray())
        /**
         * Counts every call, including the last one, which reports the end with -1.
         */
        var reads = 0
        override fun read(byteCount: Long, sink: DataBuffer): Long {
            reads++
            if (data.size == 0L) return -1
            // Moves at most byteCount bytes, so a request for 100 on "hello" delivers all 5 in one
            // call.
            val count = minOf(byteCount, data.size)
            sink.write(count, data)
            return count
        }
    }

    @Test
    fun exactLengthPassesAndStrictModeStopsWithoutReading() {
        val body = Bytes("hello")
        val source = ExpectedLengthSource(body, 5, false)
        val sink = DataBuffer()
        assertEquals(5L, source.read(100, sink))
        assertEquals(-1L, source.read(100, sink))
        // One read delivers all 5 bytes. The second call returns -1 from the expected length alone
        // and never touches the body.
        assertEquals(1, body.reads)
        assertEquals("hello", sink.buffer.readUtf8())
    }

    @Test
    fun shortBodyIsEofAndLongBodyIsIoErrorKeepingTheExpectedBytes() {
        val short = ExpectedLengthSource(Bytes("hey"), 5, false)
        val sink = DataBuffer()
        assertEquals(3L, short.read(100, sink))
        // The first call passes the 3 bytes that exist. Only the next call finds that the body
        // ended early, and it throws EOFException naming both counts.
        assertEquals("expected 5 bytes but got 3", assertThrows(EOFException::class.java) { short.read(100, sink) }.message)

        // The relaxed mode asks for one byte more than expected, so excess data shows at once.
        val long = ExpectedLengthSource(Bytes("hello!!"), 5, true)
        val kept = DataBuffer()
        val error = assertThrows(IOException::class.java) { long.read(100, kept) }
        assertFalse(error is EOFException)
        assertEquals("expected 5 bytes but got 6", error.message)
        // On "hello!!" the source sees 6 bytes and throws a plain IOException rather than an
        // EOFException, yet only the 5 expected bytes reach the sink.
        assertEquals("hello", kept.buffer.readUtf8())
        // A negative expected length is refused when the source is built.
        assertThrows(IllegalArgumentException::class.java) { ExpectedLengthSource(Bytes(""), -1, false) }
    }

    @Test
    fun contentTypeIsReadUnderItsLowercaseName() {
        val headers = NetworkHeaders(mapOf("content-type" to listOf("text/plain", "text/html")))
        // Only the first value under content-type is returned. An empty value list gives null,
        // just like having no header at all.
        assertEquals("text/plain", headers.contentType)
        assertNull(NetworkHeaders(mapOf("content-type" to emptyList<String>())).contentType)
        assertNull(NetworkHeaders.EMPTY.contentType)
        // Equality compares the header maps by content, not by identity.
        assertEquals(headers, NetworkHeaders(mapOf("content-type" to listOf("text/plain", "text/html"))))
    }

    @Test
    fun emptyHeadersAndTheUnmatchedSocketPolicy() {
        assertNull(EmptyHeaders.INSTANCE.get("Content-Type"))
        assertTrue(EmptyHeaders.INSTANCE.isEmpty && EmptyHeaders.INSTANCE.names().isEmpty() && EmptyHeaders.INSTANCE.entries().isEmpty())
        // An empty header set prints as Headers [] and answers every lookup with null.
        assertEquals("Headers []", EmptyHeaders.INSTANCE.toString())

        val policy = SocketAdapterFactory()
        assertFalse(policy.b(null))
        assertNotSame(policy.e(null), policy.e(null))
    }
}
