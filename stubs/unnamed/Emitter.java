// Stand-in for what puts a lowered value into the sink under its key.
package unnamed;

public interface Emitter {
    void emit(TargetKey key, Object value, ResultSink sink);
}
