// Stand-in for the emoji feature's loaded state.
package unnamed;

public final class ReadyState extends LoadState {
    public final boolean loaded;

    public ReadyState(boolean loaded) {
        this.loaded = loaded;
    }
}
