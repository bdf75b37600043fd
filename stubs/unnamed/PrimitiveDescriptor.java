// Stands in for kotlinx.serialization's built descriptor, as the bundle serializers name it.
package unnamed;

public final class PrimitiveDescriptor extends BuiltDescriptor {
    public PrimitiveDescriptor(String serialName) {
        super(serialName);
    }
}
