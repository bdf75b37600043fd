// Stands in for the saved-state decoding configuration: the serializers module a Bundle decoder uses.
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class BundleConfig {
    public static final BundleConfig DEFAULT = new BundleConfig(SerializersModuleBuildersKt.EmptySerializersModule());

    public final SerializersModule serializersModule;

    public BundleConfig(SerializersModule serializersModule) {
        this.serializersModule = serializersModule;
    }
}
