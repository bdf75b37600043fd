// Stand-in for the Compose ImageVector.Builder under the name IconVectorBuilder.
package unnamed;

public final class IconVectorBuilder extends VectorBuilder {
    public IconVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
                             long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    @Override
    public ImageVector build() {
        return (ImageVector) super.build();
    }
}
