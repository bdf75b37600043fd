// Stand-in for the marker action queued after a reset.
package unnamed;

public final class ResetMarker {
    public static final ResetMarker INSTANCE = new ResetMarker();
}
