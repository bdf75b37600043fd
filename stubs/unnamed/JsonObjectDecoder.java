// Stands in for kotlinx.serialization's JsonTreeDecoder: decodes a value from a JSON object with
// the given Json's settings.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectDecoder {
    public final Json json;
    public final JsonObject value;

    /**
     * The descriptor, discriminator and defaults are ignored here. Kotlinx's JsonTreeDecoder uses
     * them when reading polymorphic objects.
     */
    public JsonObjectDecoder(Json json, JsonObject value, SerialDescriptor descriptor, String discriminator, int defaults) {
        this.json = json;
        this.value = value;
    }

    public Object decodeValue(DeserializationStrategy<?> deserializer) {
        return json.decodeFromJsonElement(deserializer, value);
    }
}
