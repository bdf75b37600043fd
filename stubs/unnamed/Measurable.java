// Stand-in for Compose's Measurable: e measures (IndexedValueProvider's measure); every
// MeasurableItem is one.
package unnamed;

public interface Measurable extends IndexedValueProvider {
    default Placeable e(long constraints) {
        return measure(constraints);
    }
}
