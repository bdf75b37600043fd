// Stand-in for the options an operation runs with: whether values are lowered to text.
package unnamed;

public final class OptionSet {
    public final boolean asText;

    public OptionSet(boolean asText) {
        this.asText = asText;
    }
}
