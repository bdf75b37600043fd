// Stand-in for the Compose columnMeasurePolicy (a).
package unnamed;

public final class ku {
    public static mu a(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
