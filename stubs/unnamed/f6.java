// Stand-in for the Android composition locals: b is LocalContext, provided by the host view.
package unnamed;

public final class f6 {
    public static final dy a = new dy();
    public static final wv2 b = new wv2(null);
}
