// Stand-in for Kotlin's three-argument function type (Function3): implementers write apply.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    Object apply(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return apply(a, b, c);
    }
}
