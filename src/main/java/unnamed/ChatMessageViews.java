/*
 * Renders one message as a clickable bubble through the composer. The click handler is picked by
 * message type, and the body text is built from that type too. Voice messages show whole seconds
 * and a playing marker.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A chat message bubble: the sender's nickname (left out for one's own messages), then the text,
 * "[图片]" for an image, the file's name or the voice message's length; a click hands the message
 * to the handler of its kind (image, file, voice, else the long-click one).
 */
public final class ChatMessageViews {
    public static void messageBubble(ChatMessage message, boolean mine, Object onLongClick, Object onImageClick,
                                     Object onFileClick, Object onVoiceClick, Object playing, Object modifier,
                                     Object progress, Composer composer, int changed, int defaults) {
        MessageType type = message.type;
        Object handler = type == MessageType.Image ? onImageClick : type == MessageType.File ? onFileClick
                : type == MessageType.Voice ? onVoiceClick : onLongClick;
        // A null handler makes the click do nothing and return null.
        Supplier<Object> onClick = () -> handler == null ? null : ((Function1) handler).invoke(message);
        composer.button(onClick, true, () -> {
            if (!mine) TextLabels.label(message.nickname, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // Seconds are truncated, so 2500 ms shows 2s. A voice message must carry a VoiceExtra,
            // or the cast throws.
            String body = type == MessageType.Image ? "[图片]" : type == MessageType.File ? "[文件] " + message.text
                    : type == MessageType.Voice ? "[语音] " + ((VoiceExtra) message.extra).durationMs / 1000 + "s" + (Boolean.TRUE.equals(playing) ? " 播放中" : "")
                    : message.text;
            TextLabels.label(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        });
    }
}
