/*
 * Reads and writes a ChatMessage as a six-element structure. The element indices 0 to 5 are fixed
 * by the order of addElement, and childSerializers, the decode switch and the encode calls all
 * rely on that same order. Decoding records which elements arrived in a bit mask, and passes the
 * mask to ChatMessage's constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * ChatMessage's generated serializer: id, member, text and nickname are required; type (Text when
 * absent) and extra (null when absent) are optional and written only when they differ.
 */
public final class MessageSerializer implements GeneratedSerializer<Object> {
    public static final MessageSerializer INSTANCE = new MessageSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // A second argument of true marks the element optional, so only type and extra may be
        // absent from input.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ChatMessage", INSTANCE, 6);
        generated.addElement("id", false);
        generated.addElement("member", false);
        generated.addElement("text", false);
        generated.addElement("nickname", false);
        generated.addElement("type", true);
        generated.addElement("extra", true);
        descriptor = generated;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // This order must follow the descriptor: index 4 is the type serializer and index 5 the
        // nullable extra serializer.
        return new KSerializer<?>[] {LongSerializer.INSTANCE, RoomMember.Companion.serializer(), StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, typeSerializer(), BuiltinSerializersKt.getNullable(extraSerializer())};
    }

    /**
     * Both helpers read ChatMessage's serializer table at the element's own index, so decoding,
     * encoding and childSerializers use the same serializer for each element.
     */
    private static KSerializer<Object> typeSerializer() {
        return (KSerializer<Object>) ChatMessage.childSerializers[4].getValue();
    }

    private static KSerializer<Object> extraSerializer() {
        return (KSerializer<Object>) ChatMessage.childSerializers[5].getValue();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // one bit per element that has been read, in element order
        int seen = 0;
        // Unread fields keep these starting values. Example: input with only id, member, text and
        // nickname leaves type and extra null and seen at 1+2+4+8 = 15, and the constructor
        // receives that mask.
        long id = 0L;
        RoomMember member = null;
        String text = null;
        String nickname = null;
        MessageType type = null;
        MessageExtra extra = null;
        while (true) {
            // Elements arrive in whatever order the decoder yields them, and an index outside 0 to
            // 5 ends decoding with UnknownFieldException. A Json that ignores unknown keys skips
            // those keys before they reach this loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    input.endStructure(descriptor);
                    return new ChatMessage(seen, id, member, text, nickname, type, extra);
                case 0:
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    member = input.decodeSerializableElement(descriptor, 1, RoomMember.Companion.serializer(), member);
                    seen |= 2;
                    break;
                case 2:
                    text = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    nickname = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    type = (MessageType) input.decodeSerializableElement(descriptor, 4, typeSerializer(), type);
                    seen |= 16;
                    break;
                case 5:
                    extra = (MessageExtra) input.decodeNullableSerializableElement(descriptor, 5, extraSerializer(), extra);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChatMessage message = (ChatMessage) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, message.id);
        output.encodeSerializableElement(descriptor, 1, RoomMember.Companion.serializer(), message.member);
        output.encodeStringElement(descriptor, 2, message.text);
        output.encodeStringElement(descriptor, 3, message.nickname);
        // Example: an Image message always writes type, while a Text message writes it only when
        // the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || message.type != MessageType.Text) {
            output.encodeSerializableElement(descriptor, 4, typeSerializer(), message.type);
        }
        // A present extra is always written; a null one only when defaults are wanted.
        if (output.shouldEncodeElementDefault(descriptor, 5) || message.extra != null) {
            output.encodeNullableSerializableElement(descriptor, 5, extraSerializer(), message.extra);
        }
        output.endStructure(descriptor);
    }
}
