// Stands in for kotlinx.serialization's throwMissingFieldException.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialHelpers {
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        i20.I(seen, required, descriptor);
    }
}
