// Stands in for kotlinx.serialization's buildClassSerialDescriptor (and other shared helpers).
package unnamed;

public class ComponentStyleHelpers {
    public static PrimitiveDescriptor buildDescriptor(String serialName, DescriptorSpec[] typeParameters) {
        return new PrimitiveDescriptor(serialName);
    }
}
