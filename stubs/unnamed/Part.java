// Stand-in for an element type appended to a string (only its toString is read).
package unnamed;

public interface Part {
}
