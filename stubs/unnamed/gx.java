// Stand-in for the Compose runtime's "nothing remembered yet" marker (Composer.Empty).
package unnamed;

public final class gx {
    public static final wp2 a = new wp2();
}
