// Stand-in for the Compose vector path node reflectiveCurveToRelative.
package unnamed;

public class q02 extends PathNode {
    public q02(float a, float b, float c, float d) {
        super("reflectiveCurveToRelative", a, b, c, d);
    }
}
