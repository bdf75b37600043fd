// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name ValueSupport.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSupport {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The items as text, joined with the mode as separator. */
    public Object resolve(Object mode, java.util.List items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) out.append(mode);
            out.append(item);
        }
        return out.toString();
    }
}
