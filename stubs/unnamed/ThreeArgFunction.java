// Stand-in for the Kotlin (A, B, C) -> R function type (f is invoke).
package unnamed;

/**
 * Unlike a Kotlin (A, B, C) -> R, this does not extend Function3.
 */
public interface ThreeArgFunction {
    Object f(Object a, Object b, Object c);
}
