package unnamed;

/**
 * Insets with only a top value. Left, right and bottom are always 0, whatever the density or
 * layout direction.
 */
public final class ConstantInsets implements InsetsValue {
    
    public final int top;

    public ConstantInsets(int top) {
        this.top = top;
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
        return this.top;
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
            if (this.top == constantInsets.top)
                return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // This is top times 31 squared, so top 2 gives 1922. It agrees with equals, which
        // compares only top.
        return this.top * 961;
    }
    
    @Override
    public final String toString() {
        return vt1.e(this.top, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
