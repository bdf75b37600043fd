// Stand-in for Kotlin's synchronized Lazy: the factory runs once, on the first getValue.
package unnamed;

public final class LazyValue implements kotlin.Lazy<Object> {
    private Supplier factory;
    private Object value;

    public LazyValue(Supplier factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object getValue() {
        if (factory != null) {
            value = factory.produce();
            factory = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return factory == null;
    }
}
