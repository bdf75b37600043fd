// Stand-in for a spaced arrangement's alignment under the name SpacingAlignment.
package unnamed;

public final class SpacingAlignment extends wg0 {
    public SpacingAlignment(int bias) {
        super(bias);
    }
}
