// Stand-in for the Compose runtime's recompose scope: d is the lambda that recomposes it.
package unnamed;

public final class RecomposeScope {
    public Object d;
}
