// Stands in for a serializer of a value kept in an android Bundle (a KSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;

public interface BundleSerializer extends KSerializer<Object> {
}
