// Stand-in for Kotlin's one-argument function type (Function1) under its short name.
package unnamed;

public interface yq0 extends UnaryFunction {
}
