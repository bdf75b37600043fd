// Stands in for kotlinx.serialization's buildClassSerialDescriptor (and other shared helpers).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class ComponentStyleHelpers {
    public static PrimitiveDescriptor buildDescriptor(String serialName, SerialDescriptor[] typeParameters) {
        return new PrimitiveDescriptor(serialName);
    }
}
