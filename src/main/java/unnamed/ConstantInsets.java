package unnamed;

/**
 * Insets with only a left value. Top, right and bottom are always 0, whatever the density or
 * layout direction.
 */
public final class ConstantInsets implements InsetsValue {
    
    public final int left;

    public ConstantInsets(int left) {
        this.left = left;
    }
    
    @Override
    public final int a(PixelDensity density) {
        return 0;
    }
    
    /**
     * b is the only side that carries the stored value.
     */
    @Override
    public final int b(PixelDensity density) {
        return this.left;
    }
    
    @Override
    public final int c(PixelDensity density, LayoutDirection layoutDirection) {
        return 0;
    }
    
    @Override
    public final int d(PixelDensity density, LayoutDirection layoutDirection) {
        return 0;
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (object instanceof ConstantInsets) {
            ConstantInsets constantInsets = (ConstantInsets)object;
            if (this.left == constantInsets.left)
                return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // This is left times 31 squared, so left 2 gives 1922. It agrees with equals, which
        // compares only left.
        return this.left * 961;
    }
    
    @Override
    public final String toString() {
        return vt1.e(this.left, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
