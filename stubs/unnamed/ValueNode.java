// Stand-in for a value an operation lowers.
package unnamed;

public final class ValueNode {
    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }
}
