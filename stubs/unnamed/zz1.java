// Stand-in for okio's Path under its short name: wraps the real one.
package unnamed;

import java.io.File;

public final class zz1 {
    public final okio.Path path;

    public zz1(okio.Path path) {
        this.path = path;
    }

    /** The child path. */
    public zz1 e(String child) {
        return new zz1(path.resolve(child));
    }

    public File toFile() {
        return path.toFile();
    }
}
