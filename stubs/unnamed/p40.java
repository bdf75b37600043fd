// Stands in for Kotlin's top-level lazy(mode, initializer) under its short name.
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class p40 {
    public static n91 C(rb1 mode, Function0<Object> initializer) {
        return new n91(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /** Stand-in for kotlinx.serialization's Json { builder } (a): the block runs on a JsonBuilder. */
    public static kotlinx.serialization.json.Json a(qn0 block) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            block.h(builder);
            return kotlin.Unit.INSTANCE;
        });
    }
}
