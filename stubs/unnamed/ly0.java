// Stand-in for the Compose ImageVector under its short name: the class every built icon has.
package unnamed;

import java.util.List;

public final class ly0 extends ImageVector {
    public ly0(String name, List<Object[]> paths) {
        super(name, paths);
    }
}
