// Stand-in for Compose runtime helpers: the key-hash setter and updateChangedFlags.
package unnamed;

public final class ComposeHelpers {
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        wi0.r(hash, composer, setter, same);
    }

    /** Turns each parameter's "unchanged" or "changed" state into "uncertain", as a caller's flags. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return (flags & 0xC9249249) | low | (high >>> 1) | ((low << 1) & high);
    }
}
