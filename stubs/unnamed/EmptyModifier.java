// Stand-in for the empty Compose Modifier (the companion) under the name EmptyModifier.
package unnamed;

public final class EmptyModifier extends pm1 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
