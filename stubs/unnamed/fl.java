// Stand-in for material button tokens: e the icon size, f the icon spacing.
package unnamed;

public final class fl {
    public static final float e = 18.0F;
    public static final float f = 8.0F;
}
