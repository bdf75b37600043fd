// Stands in for kotlinx.serialization's KSerializer, as the serializer holders name it.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TypeSerializer extends KSerializer<Object> {
}
