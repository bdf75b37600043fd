// Stand-in for a byte source (okio's Source, arguments in the order the HTTP internals call it):
// read up to byteCount bytes into sink, giving the count read or -1 at the end.
package unnamed;

public interface ByteSource {
    long read(long byteCount, DataBuffer sink);
}
