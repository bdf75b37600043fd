package unnamed;

public interface Supplier<T> extends co0 {
    /**
     * Returns the produced value. Some implementations return null or always throw.
     */
    T produce();
}
