// Stand-in for the Compose vector path node verticalLineToRelative.
package unnamed;

public class RelativeVerticalTo extends PathNode {
    public RelativeVerticalTo(float d) {
        super("verticalLineToRelative", d);
    }
}
