/*
 * A serializable chat message with an id, a sending member, text, a nickname, a MessageType that
 * defaults to Text, and an optional MessageExtra. The first four fields are required; the
 * seen-mask constructor fills in defaults for type and extra when they are absent. equals,
 * hashCode and toString cover all six fields in the same order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ChatMessage {
    public static final ChatMessageCompanion Companion = new ChatMessageCompanion();
    
    /**
     * Six slots: the first four are null and the last two are lazy. PUBLICATION mode lets threads
     * that read at the same time each build a value, but all of them see a single published
     * result.
     */
    public static final Lazy[] childSerializers;
    
    public final long id;
    
    public final RoomMember member;
    
    public final String nickname;
    
    public final String text;
    
    public final MessageType type;
    
    public final MessageExtra extra;

    static {
        ChatMessageChildSerializer typeFactory = new ChatMessageChildSerializer(29);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[] {null, null, null, null, LazyKt.lazy(mode, typeFactory), LazyKt.lazy(mode, new ChatMessageChildSerializer(0))};
    }
    
    /**
     * Parameters take text before nickname, while the fields declare nickname before text, so
     * callers must pass arguments in the parameter order.
     */
    public ChatMessage(long id, RoomMember member, String text, String nickname,
                       MessageType type, MessageExtra extra) {
        this.id = id;
        this.member = member;
        this.text = text;
        this.nickname = nickname;
        this.type = type;
        this.extra = extra;
    }
    
    /**
     * Sets type to MessageType.Text and extra to null, the same defaults the seen-mask constructor
     * uses when those fields are absent.
     */
    public ChatMessage(long id, RoomMember member, String text, String nickname) {
        this(id, member, text, nickname, MessageType.Text, null);
    }
    
    // Used by the generated serializer; each bit of seen marks a field that was present.
    public ChatMessage(int seen, long id, RoomMember member, String text, String nickname,
                MessageType type, MessageExtra extra) {
        // Bits 0 to 3 (mask 15) must all be set. For example, seen 11 fails because 11 & 15 is 11,
        // not 15, and both masks are passed to the missing-field exception.
        if (15 != (seen & 15)) {
            // If throwMissingFieldException returns, throw null still ends this branch with a NullPointerException.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.member = member;
        this.text = text;
        this.nickname = nickname;
        // Bit 4 (16) marks type as present and bit 5 (32) marks extra. For example, seen 31 keeps
        // the given type but sets extra to null.
        if ((seen & 16) == 0) {
            this.type = MessageType.Text;
        } else {
            this.type = type;
        }
        if ((seen & 32) == 0) {
            this.extra = null;
            return;
        }
        this.extra = extra;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ChatMessage))
            return false;
        ChatMessage chatMessage = (ChatMessage) other;
        if (this.id != chatMessage.id)
            return false;
        if (!Intrinsics.areEqual(this.member, chatMessage.member))
            return false;
        if (!Intrinsics.areEqual(this.text, chatMessage.text))
            return false;
        if (!Intrinsics.areEqual(this.nickname, chatMessage.nickname))
            return false;
        if (this.type != chatMessage.type)
            return false;
        if (!Intrinsics.areEqual(this.extra, chatMessage.extra))
            return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in the order equals uses. member and type must be
        // non-null or hashCode throws; a null extra adds 0.
        int i = Long.hashCode(this.id) * 31;
        int j = (this.member.hashCode() + i) * 31;
        int k = vt1.d(this.text, j, 31);
        int m = vt1.d(this.nickname, k, 31);
        int n = (this.type.hashCode() + m) * 31;
        MessageExtra extra = this.extra;
        return n + ((extra == null) ? 0 : extra.hashCode());
    }
    
    @Override
    public final String toString() {
        // The label reads Message, not ChatMessage. text and nickname are added through wi0.v with
        // their own labels.
        StringBuilder stringBuilder = new StringBuilder("Message(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", member=");
        stringBuilder.append(this.member);
        wi0.v(stringBuilder, ", text=", this.text, ", nickname=", this.nickname);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", extra=");
        stringBuilder.append(this.extra);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
