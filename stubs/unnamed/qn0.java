// Stand-in for the Kotlin (T) -> R function type under its short name (h is invoke).
package unnamed;

public interface qn0 {
    Object h(Object value);
}
