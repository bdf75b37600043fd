// Stands in for kotlinx.serialization.json's internal JSON writer: the text written so far.
package unnamed;

public class Sink {
    public final StringBuilder text = new StringBuilder();

    public void emit(String str) {
        text.append(str);
    }
}
