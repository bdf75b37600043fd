/*
 * Immutable triple of a value, a comparator and a mode, whose equality and hash delegate the value
 * checks to the comparator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueBinding {
    public final Object value;
    public final ValueComparator converter;
    public final BindingMode mode;
    public ValueBinding(Object value, ValueComparator converter, BindingMode mode) {
        this.value = value;
        this.converter = converter;
        this.mode = mode;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueBinding)) return false;
        ValueBinding that = (ValueBinding) other;
        if (!Intrinsics.areEqual(this.converter, that.converter)) return false;
        // Values are compared with the comparator's equivalent, not equals, and only after the
        // comparators themselves match. hashCode uses the comparator's hashOf so the two stay
        // consistent.
        if (!this.converter.equivalent(this.value, that.value)) return false;
        return this.mode == that.mode;
    }

    public final int hashCode() {
        return this.mode.hashCode() + ((this.converter.hashOf(this.value) + (this.converter.hashCode() * 31)) * 31);
    }
}
