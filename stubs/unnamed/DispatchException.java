// Stand-in for kotlinx.coroutines' DispatchException: wraps the failure e of a dispatcher.
package unnamed;

public final class DispatchException extends RuntimeException {
    public final Throwable e;

    public DispatchException(Throwable e) {
        super(e);
        this.e = e;
    }
}
