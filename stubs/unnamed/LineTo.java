// Stand-in for the Compose vector path node lineTo.
package unnamed;

public class LineTo extends PathNode {
    public LineTo(float x, float y) {
        super("lineTo", x, y);
    }
}
