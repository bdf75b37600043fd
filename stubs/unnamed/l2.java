// Stand-in for the Compose Arrangement.Center (e).
package unnamed;

public final class l2 {
    public static final td e = new td(0F, new wg0(0));
}
