// Stand-in for kotlin.Function, the Kotlin function-type marker interface.
package unnamed;

public interface FunctionType {
}
