// Stand-in for kotlin.Unit under the name UnitValue: INSTANCE is Unit.INSTANCE itself.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
