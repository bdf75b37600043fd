// Stand-in for the Compose UI Modifier: the base of every modifier name (sm1, pm1 ...).
package unnamed;

public interface Modifier {
}
