// Stands in for the saved-state serializers' message for a decoder that is not a Bundle decoder.
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public final class ErrorMessages {
    public static String unexpectedDecoder(String serialName, Decoder decoder) {
        return "Cannot deserialize " + serialName + " with " + decoder.getClass().getSimpleName() + ": only a Bundle decoder can read it.";
    }
}
