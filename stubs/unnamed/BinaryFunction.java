// Stand-in for Kotlin's two-argument function type (Function2): implementers write apply.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object apply(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return apply(a, b);
    }
}
