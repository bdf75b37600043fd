// Stand-in for the Compose vector path node lineToRelative.
package unnamed;

public class RelativeLineTo extends PathNode {
    public RelativeLineTo(float x, float y) {
        super("lineToRelative", x, y);
    }
}
