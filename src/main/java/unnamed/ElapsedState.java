/*
 * Snapshot record that stores one mutable long timestamp.
 */
package unnamed;

public final class ElapsedState extends SnapshotRecord  {
    public long timestamp;
}
