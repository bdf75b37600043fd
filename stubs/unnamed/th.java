// Stand-in for a Compose layout alignment.
package unnamed;

public final class th {
}
