/*
 * Immutable int wrapper compared by value: two instances are equal only when their ints match, and
 * hashCode uses that same int, so equal instances always hash alike.
 */
package unnamed;

public final class AutoClearFocusBehavior {
  public final int value;

  public AutoClearFocusBehavior(int i) {
    this.value = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.value);
  }

  @Override
  public final String toString() {
    // The text is the value placed between the two fixed pieces, so 3 gives
    // AutoClearFocusBehavior(value=3).
    return StringFormats.wrap(this.value, "AutoClearFocusBehavior(value=", ")");
  }
}
