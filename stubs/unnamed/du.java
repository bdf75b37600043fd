// Stand-in for the material colour-scheme local (a) and its token lookup (d).
package unnamed;

public final class du {
    public static final wv2 a = new wv2(bu::new);

    public static long d(bu scheme, ColorSchemeKeyTokens token) { return scheme.color(token); }
}
