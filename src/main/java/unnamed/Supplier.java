/*
 * A zero-argument producer of a T. ModuleSupplier and ToggleSetter implement it.
 */
package unnamed;

public interface Supplier<T> extends FunctionType {
    T produce();
}
