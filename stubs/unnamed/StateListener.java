// Stand-in for the listener of a bound state: told when its active flag changes and after each
// update.
package unnamed;

public interface StateListener {
    void onActiveChanged();

    void onUpdated(BoundState state);
}
