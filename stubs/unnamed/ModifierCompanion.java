// Stand-in for the empty Compose Modifier (the companion) under the name ModifierCompanion.
package unnamed;

public final class ModifierCompanion extends pm1 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
