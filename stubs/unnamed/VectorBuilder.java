// Stand-in for the Compose ImageVector.Builder: it records each path's nodes and fill; build
// makes the vector (nothing is drawn).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorBuilder {
    public final String name;
    final ArrayList<Object[]> paths = new ArrayList<>();

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
                         long tint, int blendMode, boolean autoMirror, int defaults) {
        // Only the name is kept; Compose's builder also keeps size, viewport, tint and mirroring.
        this.name = name;
    }

    public static void addPath(VectorBuilder builder, List nodes, SolidColor fill) {
        builder.paths.add(new Object[] {new ArrayList<Object>(nodes), fill});
    }

    public ImageVector build() {
        return new ImageVector(name, new ArrayList<>(paths));
    }
}
