// Stand-in for the material typography local under the name TypographyLocal.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey LOCAL = u63.a;
}
