// Stand-in for the Compose helper that sets a node's compound key hash.
package unnamed;

public final class wi0 {
    public static void r(int hash, Composer composer, NodeSetter setter, Composer same) {
        // The last argument is ignored and the hash is set on every call, while the Compose helper
        // sets it only when inserting or when the hash has changed.
        z83.d(setter, composer, hash);
    }

    /** Appends four strings in order (a data class toString step). */
    public static void v(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
