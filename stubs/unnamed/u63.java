// Stand-in for the material typography local.
package unnamed;

public final class u63 {
    public static final wv2 a = new wv2(TextStyles::new);
}
