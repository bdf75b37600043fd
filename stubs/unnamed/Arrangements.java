// Stand-in for the Compose Arrangement.Top.
package unnamed;

public final class Arrangements {
    public static final td top = new td(0F, new wg0(0));
}
