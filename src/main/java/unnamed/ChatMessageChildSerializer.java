/*
 * Answers a Function0 call with a field serializer, chosen by kind alone. Every kind other than 0,
 * including unknown ones, yields MessageType's serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** ChatMessage's lazily made child serializers: kind 0 gives extra's, any other kind type's. */
public final class ChatMessageChildSerializer implements Function0<Object> {
    public final int kind;

    public ChatMessageChildSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return MessageExtra.Companion.serializer();
        }
        return MessageType.Companion.serializer();
    }
}
