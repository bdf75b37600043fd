// Stand-in for the Kotlin (A, B) -> R function type under the name TwoArgFunction (a BinaryOp).
package unnamed;

public interface TwoArgFunction extends BinaryOp {
}
