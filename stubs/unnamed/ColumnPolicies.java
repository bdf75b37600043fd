// Stand-in for the Compose columnMeasurePolicy under the name ColumnPolicies.
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // Not remembered here, unlike Compose's columnMeasurePolicy.
        return new ColumnPolicy(arrangement, alignment);
    }
}
