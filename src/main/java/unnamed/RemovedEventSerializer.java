/*
 * Reads and writes a join-request removal event that holds one long. App uses it to decode the
 * removal events from the repository's event stream. Bit 0 of the mask records whether requestId
 * was present, and the mask goes to RemovedEvent's constructor with the value.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/** RemovedEvent's generated serializer: one required long, requestId, under the serial name "join_request_removed". */
public final class RemovedEventSerializer implements GeneratedSerializer<Object> {
    public static final RemovedEventSerializer INSTANCE = new RemovedEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("join_request_removed", INSTANCE, 1);
        generated.addElement("requestId", false);
        descriptor = generated;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[] {LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long requestId = 0L;
        // Any index but 0 throws UnknownFieldException. With a Json that ignores unknown keys,
        // other keys such as the event's type never reach this loop.
        for (int index; (index = input.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            if (index != 0) throw new UnknownFieldException(index);
            requestId = input.decodeLongElement(descriptor, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        // Example: {"requestId": 7} gives seen 1 and requestId 7. An object without it leaves both
        // at 0.
        return new RemovedEvent(seen, requestId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, ((RemovedEvent) value).requestId);
        output.endStructure(descriptor);
    }
}
