// Stand-in for Compose's Placeable: the size a measure gave (e width, f height) and the
// position it was placed at.
package unnamed;

public class Placeable {
    public int e;
    public int f;
    public int placedX;
    public int placedY;
    public boolean placed;
    /** The layer block it was placed with, if any. */
    public UnaryFunction layerBlock;

    public Placeable(int width, int height) {
        this.e = width;
        this.f = height;
    }

    public void placeAt(int x, int y) {
        this.placedX = x;
        this.placedY = y;
        this.placed = true;
    }
}
