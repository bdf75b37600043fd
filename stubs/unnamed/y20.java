// Stand-in for Kotlin's Long.coerceIn(min, max) under its short name.
package unnamed;

import kotlin.ranges.RangesKt;

public final class y20 {
    public static long v(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
