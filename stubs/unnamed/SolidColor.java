// Stand-in for the Compose SolidColor brush a vector path is filled with.
package unnamed;

public class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
