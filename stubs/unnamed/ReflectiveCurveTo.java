// Stand-in for the Compose vector path node reflectiveCurveTo.
package unnamed;

public class ReflectiveCurveTo extends PathNode {
    public ReflectiveCurveTo(float a, float b, float c, float d) {
        super("reflectiveCurveTo", a, b, c, d);
    }
}
