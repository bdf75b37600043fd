// Stand-in for androidx.lifecycle's creation failure: a RuntimeException naming the class.
package unnamed;

public final class ErrorHelpers {
    public static void throwCreationFailure(String message, Class modelClass, Exception cause) {
        throw new RuntimeException(message + modelClass, cause);
    }
}
