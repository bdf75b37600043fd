/*
 * Maps a failed call's throwable by type, checking ResponseException before IOException. The
 * wrapper is thrown from invoke, and the request and continuation are not read.
 */
package unnamed;

import kotlin.Unit;
import io.ktor.client.plugins.ResponseException;
import io.ktor.client.request.HttpRequest;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The response check (kind 3): an error status becomes HttpErrorException with its response, and
 * an I/O failure (no connection, refused, timed out) becomes NetworkException. Other failures pass
 * unchanged.
 */
public final class ResponseExceptionHandler implements Function3<Throwable, HttpRequest, Continuation<? super kotlin.Unit>, Object> {
    public final int kind;

    public ResponseExceptionHandler(int kind, Continuation completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Throwable cause, HttpRequest request, Continuation<? super kotlin.Unit> continuation) {
        if (cause instanceof ResponseException) {
            throw new HttpErrorException(((ResponseException) cause).getResponse());
        }
        // An IOException that is already a NetworkException is not wrapped again.
        if (cause instanceof IOException && !(cause instanceof NetworkException)) {
            // rethrow lets the wrapper leave invoke without a throws clause, because the cast to T
            // is unchecked and erased.
            throw ResponseExceptionHandler.<RuntimeException>rethrow(new NetworkException(cause));
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
