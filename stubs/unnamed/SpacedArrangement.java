// Stand-in for the Compose Arrangement.spacedBy under the name SpacedArrangement.
package unnamed;

public final class SpacedArrangement extends td {
    public SpacedArrangement(float space, wg0 alignment) {
        super(space, alignment);
    }
}
