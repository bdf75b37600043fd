// Stand-in for a closeable resource.
package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {
    @Override
    void close();
}
