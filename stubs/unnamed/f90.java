// Stand-in for kotlinx.coroutines' DispatchException: wraps the failure e of a dispatcher.
package unnamed;

public final class f90 extends RuntimeException {
    public final Throwable e;

    public f90(Throwable e) {
        super(e);
        this.e = e;
    }
}
