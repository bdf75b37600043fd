// Stand-in for the emoji feature's load state: IDLE until it has loaded.
package unnamed;

public class LoadState {
    public static final LoadState IDLE = new LoadState();
}
