/*
 * Plugin-style serializer for a message with two required long elements, roomId at index 0 and
 * userId at index 1, under the serial name voice_participant_removed. Decoding loops over element
 * indices, records which ones arrived in a bit mask, and hands the values and mask to the
 * VoiceParticipantRemoved constructor. Encoding writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VoiceParticipantRemovedSerializer implements GeneratedSerializer<Object> {
    public static final VoiceParticipantRemovedSerializer INSTANCE = new VoiceParticipantRemovedSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One long serializer per element, in descriptor order.
        return new KSerializer<?>[]{longSerializer, longSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VoiceParticipantRemovedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // one bit per element that has been read
        int seenMask = 0;
        long roomId = 0L;
        long userId = 0L;
        boolean shouldContinue = true;
        // Elements may arrive in any order. The loop runs until the decoder reports DECODE_DONE,
        // and any index other than 0 or 1 throws UnknownFieldException.
        while (shouldContinue) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    shouldContinue = false;
                    break;
                case 0:
                    roomId = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    userId = input.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The mask is 3 when both elements were read and 1 when only roomId arrived, and an absent
        // value stays 0L.
        return new VoiceParticipantRemoved(roomId, seenMask, userId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VoiceParticipantRemoved message = (VoiceParticipantRemoved)value;
        SerialDescriptor descriptor = VoiceParticipantRemovedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, message.roomId);
        output.encodeLongElement(descriptor, 1, message.userId);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed to the
        // descriptor. The false flags mark both elements as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("voice_participant_removed", INSTANCE, 2);
        generated.addElement("roomId", false);
        generated.addElement("userId", false);
        descriptor = generated;
    }

}
