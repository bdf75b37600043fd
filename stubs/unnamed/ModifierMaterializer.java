// Stand-in for the Compose composed-modifier materializer: modifiers here need no composition.
package unnamed;

public final class ModifierMaterializer {
    public static sm1 materialize(Composer composer, Modifier m) { return (sm1) m; }
}
