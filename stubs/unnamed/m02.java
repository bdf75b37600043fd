// Stand-in for the Compose vector path node horizontalLineToRelative.
package unnamed;

public class m02 extends PathNode {
    public m02(float d) {
        super("horizontalLineToRelative", d);
    }
}
