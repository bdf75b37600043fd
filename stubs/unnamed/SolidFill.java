// Stand-in for the Compose SolidColor brush under the name SolidFill.
package unnamed;

public final class SolidFill extends SolidColor {
    public SolidFill(long color) {
        super(color);
    }
}
