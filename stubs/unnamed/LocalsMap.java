// Stand-in for the Compose runtime's map of composition locals under the name LocalsMap (a j12):
// nothing is provided, so every composer hands out the empty one.
package unnamed;

public final class LocalsMap extends j12 {
    public static final LocalsMap EMPTY = new LocalsMap();
}
