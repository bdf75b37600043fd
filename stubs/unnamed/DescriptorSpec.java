// Stands in for kotlinx.serialization's SerialDescriptor, as a descriptor builder's type parameters.
package unnamed;

public interface DescriptorSpec extends TypeDescriptor {
}
