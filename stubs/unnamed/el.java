// Stand-in for a material colour set of four colours (a is copy).
package unnamed;

public final class el {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public el(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Takes all four colours as given; Material's copy keeps the current colour where
     * Color.Unspecified is passed.
     */
    public el a(long a, long b, long c, long d) { return new el(a, b, c, d); }
}
