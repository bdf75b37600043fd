// Stand-in for the Compose runtime's "nothing remembered yet" marker (Composer.Empty).
package unnamed;

public final class ComposeSlots {
    public static final wp2 EMPTY = new wp2();
}
