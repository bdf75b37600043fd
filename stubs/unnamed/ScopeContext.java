// Stand-in for a node's attachment point: attachment is what is attached there (a listener).
package unnamed;

public class ScopeContext {
    public Object attachment;
}
