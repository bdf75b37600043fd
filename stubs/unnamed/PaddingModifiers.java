// Stand-in for the Compose padding modifier under the name PaddingModifiers.
package unnamed;

public final class PaddingModifiers {
    public static pm1 padding(Modifier m, float all) { return dj1.g0((sm1) m, all); }
}
