// Stand-in for an object told when its owner resets or releases it.
package unnamed;

public interface LifecycleAware {
    void reset();

    void release();
}
