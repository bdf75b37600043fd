// Stand-in for the Compose composition local under the name LocalValue (a LocalKey).
package unnamed;

public final class LocalValue extends LocalKey {
    public LocalValue(Supplier factory) {
        super(factory);
    }
}
