// Stand-in for the composable content lambda a saveable-state holder provides state to; no member
// is called through this name.
package unnamed;

public interface ContentBlock {
}
