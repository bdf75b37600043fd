// Stand-in for the key a lowered value is emitted under; textual keys take text.
package unnamed;

public final class TargetKey {
    public final String name;
    public final boolean textual;

    public TargetKey(String name, boolean textual) {
        this.name = name;
        this.textual = textual;
    }
}
