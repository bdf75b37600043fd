// Stands in for kotlinx.serialization's Json { builder } (JsonKt.Json).
package unnamed;

public final class JsonFormats {
    /** Stand-in for kotlinx.serialization's Json { builder } (json): the block runs on a JsonBuilder. */
    public static kotlinx.serialization.json.Json json(qn0 block) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            block.h(builder);
            return kotlin.Unit.INSTANCE;
        });
    }
}
