// Stand-in for the emoji init callback: the feature it loads and its ready state.
package unnamed;

public final class InitCallback {
    public final InitFeature feature;
    public final np1 ready;

    public InitCallback(InitFeature feature, np1 ready) {
        this.feature = feature;
        this.ready = ready;
    }
}
