// Stand-in for okio's Buffer in the shape the HTTP internals use (size a field, write taking the
// count first); the bytes live in a real okio Buffer.
package unnamed;

import okio.Buffer;

public final class DataBuffer {
    public final Buffer buffer = new Buffer();
    public long size;

    /** Appends bytes. */
    public DataBuffer write(byte[] bytes) {
        buffer.write(bytes);
        size = buffer.size();
        return this;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(long byteCount, DataBuffer source) {
        buffer.write(source.buffer, byteCount);
        size = buffer.size();
        source.size = source.buffer.size();
    }

    /** Moves every byte of source to the end of this buffer. */
    public long writeAll(DataBuffer source) {
        long moved = source.buffer.size();
        buffer.write(source.buffer, moved);
        size = buffer.size();
        source.size = 0;
        return moved;
    }

    public void clear() {
        buffer.clear();
        size = 0;
    }
}
