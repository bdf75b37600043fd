// Stand-in for one of OkHttp's platform socket adapters; b tells whether its provider is present
// (it never is here).
package unnamed;

public final class hj implements vt2 {
    public static final boolean b = false;
}
