// Stand-in name for the shared-flow-backed flow (SharedFlowSource implements it).
package unnamed;

public interface dk0 extends FlowSource {
}
