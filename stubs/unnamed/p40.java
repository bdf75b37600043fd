// Stands in for kotlinx.serialization's Json { builder } under its short name.
package unnamed;

public final class p40 {
    /** Stand-in for kotlinx.serialization's Json { builder } (a): the block runs on a JsonBuilder. */
    public static kotlinx.serialization.json.Json a(qn0 block) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            block.h(builder);
            return kotlin.Unit.INSTANCE;
        });
    }
}
