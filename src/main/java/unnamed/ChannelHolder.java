/*
 * Holds a static lazy value created on first access from a ValueFactory, plus a static nullable
 * cached Boolean.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ChannelHolder {
    public static final Lazy dispatcher;
    public static Boolean cachedResult;
    static {
        ValueFactory source = new ValueFactory(17);
        dispatcher = LazyKt.lazy(source);
    }
}
