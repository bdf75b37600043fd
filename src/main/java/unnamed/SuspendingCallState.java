/*
 * Continuation frame for a suspending ContentHelpers.process call. url and isExternal carry
 * working values across suspension. resumeWith stores the result, marks the frame as resumed and
 * runs process again with this frame.
 */
package unnamed;

public final class SuspendingCallState extends ContinuationFrame {
    public Object result;
    public int labelBits;
    public StringBuilder url;
    public ValueCollector isExternal;

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // the sign bit marks the frame as resumed
        labelBits |= 0x80000000;
        // The two null arguments go with re-entry; the state needed to resume is read from this
        // frame's fields.
        return ContentHelpers.process(null, null, this);
    }

    public SuspendingCallState(ResumeHandle completion) {
        super(completion);
    }
}
