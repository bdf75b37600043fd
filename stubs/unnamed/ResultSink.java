// Stand-in for where an operation's emitted values go, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultSink {
    public final Map<TargetKey, Object> values = new LinkedHashMap<>();
}
