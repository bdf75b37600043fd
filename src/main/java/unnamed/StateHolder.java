/*
 * Holds a content state with loaded and pending flags only.
 */
package unnamed;

public final class StateHolder extends CoroutineIntrinsics {
    public ContentState state;
    public boolean loaded;
    public boolean pending;
}
