package unnamed;

/**
 * A chat message bubble: the sender's nickname (left out for one's own messages), then the text,
 * or "[图片]" for an image message.
 */
public final class ChatMessageViews {
    public static void messageBubble(ChatMessage message, boolean mine, Object onLongClick, Object onImageClick,
                                     Object onFileClick, Object onVoiceClick, Object playing, Object modifier,
                                     Object progress, qo0 composer, int changed, int defaults) {
        UiNode bubble = new UiNode("layout");
        composer.emitInto(bubble, () -> {
            if (!mine) TextLabels.label(message.nickname, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            String body = message.type == MessageType.Image ? "[图片]" : message.text;
            TextLabels.label(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        });
    }
}
