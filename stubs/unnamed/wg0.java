// Stand-in for the alignment a spaced arrangement places its group by (1 is start).
package unnamed;

public class wg0 {
    public final int bias;

    public wg0(int bias) {
        this.bias = bias;
    }

    /** A when without a matching branch. */
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
