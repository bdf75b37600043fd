// Stand-in for the Compose runtime's "nothing remembered yet" marker (Composer.Empty).
package unnamed;

public final class ComposeSlots {
    public static final EmptySlot EMPTY = new EmptySlot();
}
