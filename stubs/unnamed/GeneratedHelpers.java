// Stand-in for the hash steps a Kotlin data class's generated hashCode inlines.
package unnamed;

public final class GeneratedHelpers {
    /** (acc + value's hash) * multiplier. */
    public static int addIntHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** (acc + value's hash) * multiplier. */
    public static int addFloatHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** The text followed by the value (concatLong). */
    public static String concatLong(long value, String text) {
        return text + value;
    }

    /** A string template's three parts joined. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
