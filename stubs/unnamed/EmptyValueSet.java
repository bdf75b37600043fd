// Stand-in for Kotlin's shared empty set (EmptySet) as the HTTP internals name it.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyValueSet {
    public static final Set INSTANCE = Collections.emptySet();
}
