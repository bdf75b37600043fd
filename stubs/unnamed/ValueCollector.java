// Stand-in name for a flow collector (FlowCollector2) the app's suspend functions emit to.
package unnamed;

public interface ValueCollector extends FlowCollector2 {
}
