/*
 * User-form event carrying a new password text, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnUserPasswordChanged implements UserFormEvent {
    public final String value;
    public OnUserPasswordChanged(String value) {
        super();
        this.value = value;
    }

    /**
     * Equality compares values with a null-safe check, but hashCode calls value.hashCode(), so
     * hashing requires a non-null value.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnUserPasswordChanged)) return false;
        OnUserPasswordChanged that = (OnUserPasswordChanged) other;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return GeneratedHelpers.concat("OnUserPasswordChanged(value=", this.value, ")");
    }
}
