// Stand-in for the Compose Color companion (colours as ARGB longs): b black, f transparent,
// g unspecified; b(alpha, color) is Color.copy(alpha).
package unnamed;

public final class wt {
    /**
     * ARGB sits in the low 32 bits here, while Compose keeps an sRGB colour's ARGB in the high 32
     * bits of its long.
     */
    public static final long b = 0xFF000000L;
    public static final long f = 0L;
    public static final long g = 0x10L;

    public static long b(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
