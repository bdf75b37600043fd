// Stand-in for a character source read by index through its text.
package unnamed;

public final class CharSource {
    public final String text;

    public CharSource(String text) {
        this.text = text;
    }
}
