// Stand-in for the Compose size modifiers under the name SizeModifiers.
package unnamed;

public final class SizeModifiers {
    public static pm1 fillWidth(Modifier m) { return pm1.with(m, "fillMaxWidth"); }
}
