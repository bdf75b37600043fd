// Stand-in for the Compose vector path node curveTo.
package unnamed;

public class CurveTo extends PathNode {
    public CurveTo(float a, float b, float c, float d, float e, float f) {
        super("curveTo", a, b, c, d, e, f);
    }
}
