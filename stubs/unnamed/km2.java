// Stand-in for the receiver a refresh runs in: it holds the refreshable state a.
package unnamed;

public final class km2 {
    public final mm2 a;

    public km2(mm2 a) {
        this.a = a;
    }
}
