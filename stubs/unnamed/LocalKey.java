// Stand-in for the Compose composition local: a key whose value is its default, made once.
package unnamed;

public class LocalKey {
    private final Supplier factory;
    private Object value;
    private boolean made;

    public LocalKey(Supplier factory) {
        this.factory = factory;
    }

    public final synchronized Object value() {
        if (!made) { value = factory.produce(); made = true; }
        return value;
    }
}
