// Stand-in for kotlinx.coroutines' CompletionHandlerException: a failure raised while a job
// reported its completion.
package unnamed;

public class bv extends RuntimeException {
    public bv(String message, Throwable cause) {
        super(message, cause);
    }
}
