/*
 * Checks decoding route arguments out of an Android Bundle with kotlinx.serialization: nested
 * objects come from nested bundles, absent optional fields take their defaults and a missing
 * required field fails. It also checks that a Parcelable array is read only through a
 * BundleDecoder, by the key the decoder is set to.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleDecodingTest {
    @Serializable
    data class RoomRoute(val roomId: Long, val name: String = "", val owner: RoomMember? = null)

    @Test
    fun routeArgumentsAreDecodedFromTheBundle() {
        val member = Bundle().apply { putLong("userId", 1L); putString("nickname", "Alice"); putInt("role", 0) }
        /**
         * name is absent and keeps its default; the owner comes from the nested bundle, where role
         * 0 decodes as MemberRole.Owner.
         */
        val args = Bundle().apply { putLong("roomId", 5L); putBundle("owner", member) }
        val decode = SwitchLambda(12, RoomRoute.serializer(), BundleConfig.DEFAULT)
        assertEquals(RoomRoute(5L, owner = RoomMember(1L, "Alice", MemberRole.Owner)), decode.apply(args))
        // A required argument that is missing fails.
        assertThrows(IllegalArgumentException::class.java) { decode.apply(Bundle().apply { putString("name", "x") }) }
    }

    @Test
    fun parcelableArrayComesFromTheBundleDecoderOnly() {
        val items = arrayOf<Parcelable>(Bundle().apply { putString("name", "a") }, Bundle())
        val decoder = BundleDecoder(Bundle().apply { putParcelableArray("items", items) }, BundleConfig.DEFAULT)
        // The decoder reads the entry named by key, so the same decoder gives the array for one
        // key and fails for an absent one.
        decoder.key = "items"
        assertArrayEquals(items, ParcelableArraySerializer.readParcelableArray(decoder))
        decoder.key = "other"
        assertThrows(IllegalArgumentException::class.java) { ParcelableArraySerializer.readParcelableArray(decoder) }
        // A decoder of another format cannot supply the array.
        val other = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = -1
        }
        // A decoder of any other class yields null rather than failing.
        assertNull(ParcelableArraySerializer.readParcelableArray(other))
    }
}
