// Stand-in for kotlin.Unit under the name VoidResult: INSTANCE is Unit.INSTANCE itself.
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
