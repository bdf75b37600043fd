/*
 * Carries the new network status to whoever receives the event.
 */
package unnamed;

/**
 * Tells that the network status changed to status.
 */
public final class StatusChangedEvent {
    public final NetworkStatus status;

    public StatusChangedEvent(NetworkStatus status) {
        this.status = status;
    }
}
