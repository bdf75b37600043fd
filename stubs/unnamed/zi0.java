// Stand-in for the Compose fill-max-width modifier element.
package unnamed;

public final class zi0 extends pm1 {
    public zi0() {
        elements.add("fillMaxWidth");
    }
}
