// Stand-in for the emoji feature whose load state the init callbacks set.
package unnamed;

public final class InitFeature {
    public LoadState loadState = LoadState.IDLE;
}
