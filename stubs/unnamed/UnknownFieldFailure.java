// Stands in for kotlinx.serialization's UnknownFieldException (final there), with its message.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldFailure extends SerializationException {
    public UnknownFieldFailure(int index) {
        super("An unknown field for index " + index);
    }
}
