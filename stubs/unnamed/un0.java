// Stand-in for the Kotlin (A, B) -> R function type under its short name (a BinaryOp).
package unnamed;

public interface un0 extends BinaryOp {
}
