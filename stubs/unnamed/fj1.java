// Stand-in for Compose's Measurable under its short name: e measures (IndexedValueProvider's
// measure); every MeasurableItem is one.
package unnamed;

public interface fj1 extends IndexedValueProvider {
    default Placeable e(long constraints) {
        return measure(constraints);
    }
}
