// Stand-in for the Compose runtime's "nothing remembered yet" marker under the name ComposeSlots.
package unnamed;

public final class ComposeSlots {
    public static final wp2 EMPTY = gx.a;
}
