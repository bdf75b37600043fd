// Stand-in for a recorded operation: its int and object argument counts, and apply, which runs it.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int flags;

    public Operation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void apply(OperationArgs args, ResultSink sink, OptionSet options, ExtraInfo extra, ExecutionInfo execution);
}
