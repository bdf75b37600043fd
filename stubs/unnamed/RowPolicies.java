// Stand-in for the Compose rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static RowPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // Builds a new policy on each call, while Compose's rowMeasurePolicy remembers it.
        return new RowPolicy(arrangement, alignment);
    }
}
