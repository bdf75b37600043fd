// Stand-in for the Compose composed-modifier materializer: modifiers here need no composition.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(Composer composer, Modifier m) { return (UiModifier) m; }
}
