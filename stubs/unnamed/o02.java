// Stand-in for the Compose vector path node lineToRelative.
package unnamed;

public class o02 extends RelativeLineTo {
    public o02(float x, float y) {
        super(x, y);
    }
}
