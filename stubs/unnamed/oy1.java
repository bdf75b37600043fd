// Stand-in for the Compose PaddingValues (start, top, end, bottom).
package unnamed;

public final class oy1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public oy1(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
