// Stand-in for the Compose vector path node horizontalLineToRelative.
package unnamed;

public class RelativeHorizontalTo extends PathNode {
    public RelativeHorizontalTo(float d) {
        super("horizontalLineToRelative", d);
    }
}
