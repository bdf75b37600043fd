// Stand-in for Kotlin's EmptyIterator object.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator<Object> INSTANCE = Collections.emptyIterator();
}
