// Stand-in for the Kotlin function-type marker interface.
package unnamed;

public interface co0 {
}
