// Stand-in for the execution information passed to an operation.
package unnamed;

public final class ExecutionInfo {
}
