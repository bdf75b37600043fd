// Stand-in for androidx.lifecycle's MutableCreationExtras: the extras by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreationExtrasMap {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
