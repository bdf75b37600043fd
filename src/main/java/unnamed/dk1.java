package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** ChatMessage's generated serializer under its short name: a is MessageSerializer.INSTANCE. */
public final class dk1 {
    public static final dk1 a = new dk1();

    /** The descriptor. */
    public SerialDescriptor e() {
        return MessageSerializer.INSTANCE.getDescriptor();
    }
}
