// Stand-in for the Kotlin string-template helper: prefix, value, suffix.
package unnamed;

public final class StringFormats {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
