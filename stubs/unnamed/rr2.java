// Stand-in for the Compose size modifiers: a fill max width, c height, g size, k width.
package unnamed;

public final class rr2 {
    public static final FillElement a = new FillElement();

    public static pm1 c(sm1 m, float height) { return pm1.with(m, "height", height); }

    public static pm1 g(sm1 m, float size) { return pm1.with(m, "size", size); }

    public static pm1 k(sm1 m, float width) { return pm1.with(m, "width", width); }
}
