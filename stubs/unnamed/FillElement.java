// Stand-in for the Compose fill-max-width modifier element.
package unnamed;

public final class FillElement extends pm1 {
    public FillElement() {
        elements.add("fillMaxWidth");
    }
}
