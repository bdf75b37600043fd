/*
 * Returns the same RemovedEventSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** RemovedEvent's companion: its serializer. */
public final class RemovedEventCompanion {
    public final KSerializer<Object> serializer() {
        return RemovedEventSerializer.INSTANCE;
    }
}
