// Stands in for kotlinx.serialization's SerializationException: a subclass of it.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class SerializationFailure extends SerializationException {
    public SerializationFailure(String message) {
        super(message);
    }
}
