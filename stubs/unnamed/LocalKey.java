// Stand-in for the Compose composition local: a key whose value is its default, made once.
package unnamed;

public class LocalKey {
    private final Supplier factory;
    private Object value;
    private boolean made;

    public LocalKey(Supplier factory) {
        this.factory = factory;
    }

    /** CompositionLocalProvider: from now on the key reads this value instead of its default. */
    public final synchronized void provide(Object value) {
        // Unlike CompositionLocalProvider, which scopes a value to its content, this replaces it
        // for all later readers.
        this.value = value;
        made = true;
    }

    public final synchronized Object value() {
        if (!made) { value = factory.produce(); made = true; }
        return value;
    }
}
