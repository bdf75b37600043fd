package unnamed;

public interface Supplier extends co0 {
    /**
     * Returns the produced value. Some implementations return null or always throw.
     */
    Object produce();
}
