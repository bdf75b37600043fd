// Stand-in for the Compose SolidColor brush under the name zt2.
package unnamed;

public final class zt2 extends SolidColor {
    public zt2(long color) {
        super(color);
    }
}
