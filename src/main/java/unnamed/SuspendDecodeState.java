/*
 * Holds suspended state for ResponseBodies.decode. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls decode again with this object as its continuation.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.Continuation;

public final class SuspendDecodeState extends Continuation2 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public SuspendDecodeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDecode = ResponseBodies.decode(null, null, this);
        return objDecode;
    }
}
