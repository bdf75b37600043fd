// Stand-in for the Compose UI node's companion object under its short name (ax.b).
package unnamed;

public final class ax {
    public static final NodeCompanion b = NodeCompanion.INSTANCE;
}
