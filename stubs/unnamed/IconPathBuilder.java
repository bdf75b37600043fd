// Stand-in for the Compose vector PathBuilder under the name IconPathBuilder.
package unnamed;

public final class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(int unused) {
        super(unused);
    }
}
