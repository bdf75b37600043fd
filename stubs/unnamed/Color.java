// Stand-in for the Compose Color companion under the name Color.
package unnamed;

public final class Color {
    public static final long Black = wt.b;
}
