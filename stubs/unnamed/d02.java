// Stand-in for the Compose vector path node curveTo.
package unnamed;

public class d02 extends PathNode {
    public d02(float a, float b, float c, float d, float e, float f) {
        super("curveTo", a, b, c, d, e, f);
    }
}
