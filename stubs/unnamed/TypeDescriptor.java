// Stands in for kotlinx.serialization's SerialDescriptor under the app's name: it is the real interface.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface TypeDescriptor extends SerialDescriptor {
}
