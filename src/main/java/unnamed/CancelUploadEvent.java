/*
 * Immutable upload-screen event naming one upload by id, with value equality so two events for the
 * same id compare and hash alike.
 */
package unnamed;

public final class CancelUploadEvent implements UploadScreenEvent {
    public final long uploadId;
    public CancelUploadEvent(long uploadId) {
        super();
        this.uploadId = uploadId;
    }

    /**
     * Equality looks only at uploadId, and hashCode hashes the same long so it stays consistent
     * with it.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelUploadEvent)) return false;
        CancelUploadEvent that = (CancelUploadEvent) other;
        if (!(this.uploadId == that.uploadId)) return false;
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.uploadId);
    }

    public final String toString() {
        return StringHelpers.concatLong("OnCancelUpload(uploadId=", this.uploadId, ")");
    }
}
