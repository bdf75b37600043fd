// Stand-in for kotlin's Throwable.addSuppressed (written in Java: the stdlib's reads android.os.Build
// on the JVM).
package unnamed;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Here the same throwable as both arguments throws, from Java's addSuppressed; Kotlin's
        // ignores it.
        target.addSuppressed(suppressed);
    }
}
