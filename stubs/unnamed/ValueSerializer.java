// Stands in for kotlinx.serialization's KSerializer under the app's name: it is the real interface.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ValueSerializer extends KSerializer<Object> {
}
