// Stand-in for the Compose Color companion under the name Colors.
package unnamed;

public final class Colors {
    public static final long black = wt.b;
    public static final long unspecified = wt.g;
}
