// Stand-in for okio's ForwardingSource: a source that reads from the source it wraps.
package unnamed;

public abstract class DelegatingSource implements ByteSource {
    public final ByteSource delegate;

    public DelegatingSource(ByteSource delegate) {
        this.delegate = delegate;
    }
}
