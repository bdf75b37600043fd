// Stand-in for an HTTP headers view (name to values) in the shape EmptyHeaders implements.
package unnamed;

import java.util.List;
import java.util.Set;

public interface PartFactory {
    List get(String name);

    boolean isEmpty();

    Set entries();

    Set names();
}
