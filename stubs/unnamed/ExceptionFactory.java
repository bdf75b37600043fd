// Stand-in for Kotlin's error()/check message exceptions.
package unnamed;

public final class ExceptionFactory {
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
