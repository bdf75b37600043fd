/*
 * Writes through BaseWriter when raw is true, otherwise straight to the Sink's emit.
 */
package unnamed;

public final class RawWriter extends BaseWriter {
    public final boolean raw;

    public RawWriter(Sink sink, boolean raw) {
        super(sink);
        this.raw = raw;
    }

    @Override
    public final void write(String str) {
        if (this.raw) {
            super.write(str);
        } else {
            ((Sink) this.target).emit(str);
        }
    }
}
