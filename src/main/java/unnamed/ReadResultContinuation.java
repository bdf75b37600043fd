/*
 * Suspend frame for ResultReader.read, holding label, collector, owner and last result; resuming
 * stores the result and calls read again with this frame.
 */
package unnamed;

public final class ReadResultContinuation extends Continuation2 {
    public int label;
    public ValueCollector collector;
    public Object result;
    public ResultSource owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed
        this.label |= -2147483648;
        return ResultReader.read(null, null, this);
    }

    public ReadResultContinuation(SuspendContinuation continuation) {
        super(continuation);
    }
}
