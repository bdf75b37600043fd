// Stand-in for the Compose vector path node reflectiveCurveToRelative.
package unnamed;

public class RelativeReflectiveCurveTo extends PathNode {
    public RelativeReflectiveCurveTo(float a, float b, float c, float d) {
        super("reflectiveCurveToRelative", a, b, c, d);
    }
}
