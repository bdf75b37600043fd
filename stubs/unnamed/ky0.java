// Stand-in for the Compose ImageVector.Builder under its short name (a addPath, b build).
package unnamed;

import java.util.List;

public final class ky0 extends VectorBuilder {
    public ky0(String name, float width, float height, float viewportWidth, float viewportHeight,
               long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void a(ky0 builder, List nodes, SolidColor fill) { addPath(builder, nodes, fill); }

    public ImageVector b() { return (ImageVector) build(); }
}
