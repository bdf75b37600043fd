// Stand-in name for the Kotlin () -> R function type, the same shape as Supplier.
package unnamed;

public interface ValueProvider extends Supplier<Object> {
}
