// Stands in for the saved-state Bundle decoder: a kotlinx.serialization Decoder that reads a value
// from an android Bundle, each element under its name as key and each nested class as a Bundle.
package unnamed;

import android.os.Bundle;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;

public final class BundleDecoder extends AbstractDecoder {
    public final Bundle bundle;
    public final BundleConfig config;
    /** The key of the value being read; empty for the bundle itself. */
    public String key = "";
    private int index = -1;

    public BundleDecoder(Bundle bundle, BundleConfig config) {
        this.bundle = bundle;
        this.config = config;
    }

    public Object decodeWith(DeserializationStrategy<?> strategy) {
        return decodeSerializableValue(strategy);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return config.serializersModule;
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        if (key.isEmpty()) return this;
        Bundle nested = bundle.getBundle(key);
        if (nested == null) BundleErrors.missingKey(key);
        return new BundleDecoder(nested, config);
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        // Elements missing from the bundle are skipped, so their defaults apply.
        while (++index < descriptor.getElementsCount()) {
            String name = descriptor.getElementName(index);
            if (bundle.containsKey(name)) {
                key = name;
                return index;
            }
        }
        return CompositeDecoder.DECODE_DONE;
    }

    @Override
    public boolean decodeNotNullMark() {
        return bundle.get(key) != null;
    }

    @Override
    public Object decodeValue() {
        Object value = bundle.get(key);
        if (value == null) BundleErrors.missingKey(key);
        return value;
    }
}
