// Stands in for Kotlin's string helpers (string templates) used by the data classes' toString.
package unnamed;

public final class StringHelpers {
    public static String concatLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** A StringBuilder holding prefix, value and suffix (builderOf). */
    public static StringBuilder builderOf(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(String s) {
        // A no-break space is blank to Kotlin's isBlank but not here, because Java's trim keeps
        // it.
        return s.trim().isEmpty() && s.chars().allMatch(Character::isWhitespace);
    }

    /** Kotlin's substringAfterLast(delimiter, missingDelimiterValue). */
    public static String substringAfterLast(char delimiter, String s, String missing) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    /** Kotlin's trim: whitespace off both ends. */
    public static CharSequence trim(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }

    /** Kotlin's trimStart(char): the leading run of c removed. */
    public static String trimStart(String s, char c) {
        int i = 0;
        while (i < s.length() && s.charAt(i) == c) i++;
        return s.substring(i);
    }
}
