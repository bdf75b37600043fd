package unnamed;

/** A change of the join-request list, as the server tells of it. */
public interface RequestEvent {
}
