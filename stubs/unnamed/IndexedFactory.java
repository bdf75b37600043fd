// Stand-in for the factory lambdas under the name IndexedFactory (a ValueFactory).
package unnamed;

public final class IndexedFactory extends ValueFactory {
    public IndexedFactory(int kind) {
        super(kind);
    }
}
