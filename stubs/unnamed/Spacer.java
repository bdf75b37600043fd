// Stand-in for the Compose Spacer (h): it takes room and shows nothing.
package unnamed;

public final class Spacer {
    /**
     * Emits nothing, while Compose's Spacer lays out an empty node sized by its modifier.
     */
    public static void h(Composer composer, sm1 modifier) {
    }
}
