// Stand-in for the states a bound state is updated from: a snapshot and two lists.
package unnamed;

public final class StateSource {
    public final np1 snapshot;
    public final np1 primaryList;
    public final np1 secondaryList;

    public StateSource(np1 snapshot, np1 primaryList, np1 secondaryList) {
        this.snapshot = snapshot;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
