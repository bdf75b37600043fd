// Stands in for kotlinx.serialization.json's internal Composer: writes a string value to its
// sink as a quoted JSON string, escaped through JsonEscapes.
package unnamed;

public class BaseWriter {
    public final Object target;

    public BaseWriter(Sink sink) {
        this.target = sink;
    }

    public void write(String str) {
        StringBuilder quoted = new StringBuilder();
        JsonEscapes.escapeInto(quoted, str);
        ((Sink) target).emit(quoted.toString());
    }
}
