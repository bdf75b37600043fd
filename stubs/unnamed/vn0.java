// Stand-in for the Kotlin (A, B, C) -> R function type under its short name (f is invoke).
package unnamed;

public interface vn0 {
    Object f(Object a, Object b, Object c);
}
