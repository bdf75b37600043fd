// Stands in for kotlinx.serialization's GeneratedSerializer (a plugin-generated class serializer).
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface GeneratedValueSerializer extends GeneratedSerializer<Object>, ValueSerializer {
}
