/*
 * Exposes generated serializers under standalone object names: SerializerAlias forwards the
 * descriptor, decoding and encoding to the wrapped serializer, and each object binds one model's
 * serializer. TimeProviderCompanion supplies a polymorphic serializer for the TimeProvider
 * interface.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A generated serializer under the name the Java code gives it: every call goes to [target]. */
open class SerializerAlias(target: KSerializer<*>) : KSerializer<Any> {
    /**
     * The unchecked cast lets any value through; a value of the wrong type fails only inside the
     * target serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val target = target as KSerializer<Any>
    override val descriptor: SerialDescriptor get() = target.descriptor
    override fun deserialize(decoder: Decoder): Any = target.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: Any) = target.serialize(encoder, value)
}

object ChatRoomSerializer : SerializerAlias(Room.serializer())

object InitialRoomListEventSerializer : SerializerAlias(InitialRoomListEvent.serializer())

object UpdatedRoomListEventSerializer : SerializerAlias(UpdatedRoomListEvent.serializer())

object ClosedRoomListEventSerializer : SerializerAlias(ClosedRoomListEvent.serializer())

/** TimeProvider's companion: as a serializable interface, its values are written polymorphically. */
object TimeProviderCompanion {
    /**
     * Reading or writing a concrete TimeProvider needs its subclass registered in the format's
     * serializers module.
     */
    fun serializer(): KSerializer<TimeProvider> = PolymorphicSerializer(TimeProvider::class)
}

/** The register screen's route. */
object RegisterScreen
