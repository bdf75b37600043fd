// Stand-in for kotlin.jvm.functions.Function0 under the name Producer: a Supplier.
package unnamed;

public interface Producer extends Supplier<Object> {
}
