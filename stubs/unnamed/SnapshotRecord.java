// Stand-in for the Compose runtime's StateRecord: one value's record in a snapshot.
package unnamed;

public class SnapshotRecord {
    public SnapshotRecord next;
}
