// Stand-in for the Compose vector path node reflectiveCurveTo.
package unnamed;

public class i02 extends PathNode {
    public i02(float a, float b, float c, float d) {
        super("reflectiveCurveTo", a, b, c, d);
    }
}
