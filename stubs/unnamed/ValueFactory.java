// Stand-in for the factory lambdas under the name ValueFactory (a wu0).
package unnamed;

public class ValueFactory extends wu0 {
    public ValueFactory(int kind) {
        super(kind);
    }
}
