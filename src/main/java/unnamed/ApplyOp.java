/*
 * Lowers a ValueNode for a TargetKey and emits the result. apply reads the node from argument 0,
 * the Emitter from argument 1 and the key from argument 2, then passes Lowering.lower's output and
 * the sink to that Emitter.
 */
package unnamed;

public final class ApplyOp extends Operation {
    public static final ApplyOp INSTANCE = new ApplyOp(0, 3, 1);

    public ApplyOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs operationArgs, ResultSink resultSink, OptionSet optionSet, ExtraInfo extraInfo, ExecutionInfo executionInfo) {
        ValueNode valueNode = (ValueNode) operationArgs.get(0);
        TargetKey targetKey = (TargetKey) operationArgs.get(2);
        ((Emitter) operationArgs.get(1)).emit(targetKey, Lowering.lower(valueNode, targetKey, optionSet, null), resultSink);
    }
}
