// Stand-in for the Compose composition local under its short name (a LocalKey).
package unnamed;

public final class wv2 extends LocalKey {
    public wv2(Supplier factory) {
        super(factory);
    }
}
