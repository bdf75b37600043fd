// Stand-in for the Compose UI node constructor under the name NodeFactories.
package unnamed;

public final class NodeFactories {
    public static final ValueFactory nodeConstructor = new ValueFactory(0);
}
