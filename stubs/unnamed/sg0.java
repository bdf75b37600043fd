// Stands in for kotlinx.serialization's ObjectSerializer (final there): delegates to the real one.
package unnamed;

import kotlinx.serialization.KSerializer;
import java.lang.annotation.Annotation;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class sg0 implements KSerializer<Object> {
    private final ObjectSerializer<Object> target;

    public sg0(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        this.target = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return target.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return target.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        target.serialize(encoder, value);
    }
}
