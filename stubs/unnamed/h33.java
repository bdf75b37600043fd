// Stand-in for the Compose TextStyle under its short name.
package unnamed;

public final class h33 extends TextStyle {
    public h33(float fontSize, int fontWeight) {
        super(fontSize, fontWeight);
    }
}
