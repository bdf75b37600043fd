// Stand-in for the Compose ImageVector: its name and its paths (recorded nodes and fill).
package unnamed;

import java.util.List;

public class ImageVector {
    public final String name;
    public final List<Object[]> paths;

    public ImageVector(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = paths;
    }
}
