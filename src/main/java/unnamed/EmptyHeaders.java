/*
 * Stateless header set with no entries: every lookup returns null, isEmpty is always true, and
 * entries and names share one empty set.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyHeaders implements PartFactory {
public static final EmptyHeaders INSTANCE = new EmptyHeaders();

@Override
public List get(String name) {
return null;
}

@Override
public boolean isEmpty() {
return true;
}

@Override
public Set entries() {
return EmptyValueSet.INSTANCE;
}

@Override
public Set names() {
    return EmptyValueSet.INSTANCE;
}

@Override
public String toString() {
return "Headers " + EmptyValueSet.INSTANCE;
}
}
