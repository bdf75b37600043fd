// Stands in for kotlinx.serialization's KSerializer, as the serializer holders name it.
package unnamed;

public interface TypeSerializer extends ValueSerializer {
}
