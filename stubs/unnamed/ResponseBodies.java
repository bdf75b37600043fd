// Stand-in for two library helpers under one name: newInstanceOf is androidx.lifecycle's
// no-argument view model creation; decode is ktor's suspending read of a whole channel as text
// (its saved frame is SuspendDecodeState).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.io.Source;
import kotlinx.io.SourcesKt;

public final class ResponseBodies {
    public static BaseViewModel newInstanceOf(Class modelClass) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            ErrorHelpers.throwCreationFailure("Cannot create an instance of ", modelClass, e);
            return null;
        }
    }

    /** Reads the channel to its end and decodes the bytes: the text, or COROUTINE_SUSPENDED. */
    public static Object decode(ByteReadChannel channel, CharsetDecoder decoder, Continuation completion) {
        SuspendDecodeState frame;
        if (completion instanceof SuspendDecodeState && (((SuspendDecodeState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendDecodeState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendDecodeState(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.decoder = decoder;
                frame.label = 1;
                result = ByteReadChannelOperationsKt.readRemaining(channel, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                decoder = frame.decoder;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            return decoder.decode(ByteBuffer.wrap(SourcesKt.readByteArray((Source) result))).toString();
        } catch (CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
