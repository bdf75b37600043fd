// Stand-in for the Kotlin compiler's string-template helpers under their short name.
package unnamed;

public final class vt1 {
    /** prefix, the number, suffix: one string template. */
    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A data class hashCode step: (the string's hash + acc) * factor. */
    public static int d(String value, int acc, int factor) {
        return (value.hashCode() + acc) * factor;
    }
}
