/*
 * Serializable request event naming one removed request by id. Its plugin-style constructor takes
 * a presence mask, and equality and hashing use only requestId.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class RemovedEvent implements RequestEvent {
    public final long requestId;

    public static final RemovedEventCompanion Companion = new RemovedEventCompanion();
    public RemovedEvent(int seen1, long requestId) {
        // bit 0 of seen1 marks requestId as present
        if (1 != (seen1 & 1)) {
            // A mask without bit 0, such as 0, throws a missing-field error built from the
            // expected mask 1 and the serializer's descriptor. A mask of 1 or 3 passes.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, RemovedEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemovedEvent)) return false;
        RemovedEvent that = (RemovedEvent) other;
        if (!(this.requestId == that.requestId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        return StringHelpers.concatLong("Removed(requestId=", this.requestId, ")");
    }
}
