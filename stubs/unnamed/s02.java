// Stand-in for the Compose vector path node verticalLineToRelative.
package unnamed;

public class s02 extends PathNode {
    public s02(float d) {
        super("verticalLineToRelative", d);
    }
}
