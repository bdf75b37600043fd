// Stand-in for the Compose vector path node moveTo.
package unnamed;

public class g02 extends MoveTo {
    public g02(float x, float y) {
        super(x, y);
    }
}
