// Stand-in for kotlin.Unit under the name UnitResult: INSTANCE is Unit.INSTANCE itself.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
