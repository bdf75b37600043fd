// Stand-in for an element type folded into a string (only its toString is read).
package unnamed;

public interface Item {
}
