// Stand-in for the Compose runtime's slot-table sentinel type (Composer.Empty's class).
package unnamed;

public final class EmptySlot {
}
