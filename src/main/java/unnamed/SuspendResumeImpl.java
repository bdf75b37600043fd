/*
 * On resume, stores the result, sets the top bit of label and calls f63.k0 again with this
 * continuation.
 */
package unnamed;

public final class SuspendResumeImpl extends Continuation2 {
    public Object result;
    public int label;
    
    @Override
    public final Object r(Object value) {
        this.result = value;
        // The OR sets bit 31 and keeps the lower bits, so label becomes negative while its low
        // bits stay as they were.
        this.label |= 0x80000000;
        return f63.k0(null, this);
    }
    
    public SuspendResumeImpl(b10 completion) {
        super(completion);
    }
}
