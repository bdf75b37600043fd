// Stand-in for the Compose ImageVector under the name IconVector.
package unnamed;

import java.util.List;

public class IconVector extends ImageVector {
    public IconVector(String name, List<Object[]> paths) {
        super(name, paths);
    }
}
