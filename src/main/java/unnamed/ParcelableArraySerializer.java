/*
 * Reads a Parcelable array from a Bundle-backed decoder using the bundle and key the decoder
 * holds. On API level 34 and later it uses the getter that takes the element class, and before
 * that the untyped getter. A missing array is passed to BundleErrors.missingKey. Any other decoder
 * type is logged with the descriptor's serial name and yields null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlinx.serialization.encoding.Decoder;

public abstract class ParcelableArraySerializer implements KSerializer<Object> {
    /**
     * Its serial name is used in the unexpected-decoder message.
     */
    public static final PrimitiveDescriptor PARCELABLE_ARRAY_DESCRIPTOR = ComponentStyleHelpers.buildDescriptor(
            "kotlin.Array<android.os.Parcelable>",
            new SerialDescriptor[0]
    );

    public static Parcelable[] readParcelableArray(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            Parcelable[] array;
            Bundle value = ((BundleDecoder) decoder).bundle;
            String key = ((BundleDecoder) decoder).key;
            Class type = CoroutineIntrinsics.javaClassOf(ClassReferences.kotlinClassOf(Parcelable.class));
            if (Build.VERSION.SDK_INT >= 34) {
                array = (Parcelable[]) BundleApi34.getParcelableArray(value, key, type);
            } else {
                array = value.getParcelableArray(key);
            }

            Parcelable[] result = array;
            if (result == null) {
                result = null;
            }

            if (result == null) {
                BundleErrors.missingKey(key);
                throw null;
            }
            return result;
        }
        Logger.error(ErrorMessages.unexpectedDecoder(PARCELABLE_ARRAY_DESCRIPTOR.serialName, decoder));
        return null;
    }
}
