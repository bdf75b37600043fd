// Stand-in for kotlin.Unit under its short name: a is Unit.INSTANCE itself.
package unnamed;

import kotlin.Unit;

public final class i83 {
    public static final Unit a = Unit.INSTANCE;
}
