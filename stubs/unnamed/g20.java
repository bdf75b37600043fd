// Stand-in for the Compose Spacer (h): it takes room and shows nothing.
package unnamed;

public final class g20 {
    public static void h(Composer composer, sm1 modifier) {
    }
}
