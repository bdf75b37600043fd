/*
 * Returns the serializer of a fresh MessageSerializerHolder on every call and keeps none itself.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** ChatMessage's companion: its serializer, as the serializer lookup by class calls it. */
public final class ChatMessageCompanion {
    public final KSerializer<Object> serializer() {
        return new MessageSerializerHolder().serializer();
    }
}
