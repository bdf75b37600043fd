/*
 * Holds fixed padding and size constants and builds color sets from a bu scheme. Each set is
 * cached in a field of that scheme (X, Y or Z), so it is computed once per scheme object.
 */
package unnamed;

public abstract class ItemDefaults {
    public static final PaddingValues defaultPadding;
    public static final PaddingValues compactPadding;

    static {
        float start = is1.E;
        float end = is1.F;
        defaultPadding = new PaddingValues(start, 8.0F, end, 8.0F);
        dj1.M(16.0F, 8.0F, end, 8.0F);
        compactPadding = new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F);
        dj1.M(12.0F, 8.0F, 16.0F, 8.0F);
    }

    public static final float minHeight = 58.0F;
    public static final float height = 40.0F;
    public static final float iconSpacing = 18.0F;
    public static final float dividerThickness = jj3.h;
    
    /**
     * Builds the set only while scheme.X is null, and returns the same el after that. wt.b
     * combines 0.12 and 0.38 with the third and fourth colors.
     */
    public static final el buttonColors(bu scheme) {
        el el1 = scheme.X;
        if (el1 == null) {
            long l1 = du.d(scheme, dj1.x);
            long l2 = du.d(scheme, dj1.B);
            long l3 = wt.b(0.12F, du.d(scheme, dj1.y));
            long l4 = wt.b(0.38F, du.d(scheme, dj1.z));
            scheme.X = el1 = new el(l1, l2, l3, l4);
        }
        return el1;
    }
    
    /**
     * The first and third slots both hold wt.f. The fourth slot combines o21.m with the o21.l
     * color.
     */
    public static final el outlinedColors(bu scheme) {
        el el1 = scheme.Y;
        if (el1 == null) {
            long l1 = wt.f;
            long l2 = du.d(scheme, o21.n);
            long base = du.d(scheme, o21.l);
            long l3 = wt.b(o21.m, base);
            scheme.Y = el1 = new el(l1, l2, l1, l3);
        }
        return el1;
    }
    
    public static final el chipColors(bu scheme) {
        el el1 = scheme.Z;
        if (el1 == null) {
            long l1 = wt.f;
            long l2 = du.d(scheme, ColorSchemeKeyTokens.Primary);
            long base = du.d(scheme, dj1.K);
            long l3 = wt.b(dj1.L, base);
            scheme.Z = el1 = new el(l1, l2, l1, l3);
        }
        return el1;
    }
    
    /**
     * Reads the scheme from the composer's du.a local. It then calls el.a on the cached chip set
     * with paramLong in the second position and wt.g in the other three.
     */
    public static final el disabledColors(long paramLong, Composer composer) {
        bu bu1 = (bu) composer.j(du.a);
        long l = wt.g;
        return ItemDefaults.chipColors(bu1).a(l, paramLong, l, l);
    }
}
