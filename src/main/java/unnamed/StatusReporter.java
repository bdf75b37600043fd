/*
 * Holds the event channel on which network status changes are reported.
 */
package unnamed;

/**
 * Reports network status changes on its event channel.
 */
public final class StatusReporter {
    public final EventChannel events;

    public StatusReporter(EventChannel events) {
        this.events = events;
    }
}
