// Stand-in for the Compose vector path node moveTo.
package unnamed;

public class MoveTo extends PathNode {
    public MoveTo(float x, float y) {
        super("moveTo", x, y);
    }
}
