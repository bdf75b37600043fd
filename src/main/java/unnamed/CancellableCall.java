/*
 * Contract for a call that can be executed, copied, timed and cancelled.
 */
package unnamed;

public interface CancellableCall {
    HttpMessage execute();

    HttpMessage request();

    CancellableCall clone();
    void cancel();

    CallTimeout timeout();

    boolean isCanceled();
}
