/*
 * A single shared instance that holds no state.
 */
package unnamed;

/**
 * The permission-request result telling that the microphone may be used.
 */
public final class PermissionsGranted {
    public static final PermissionsGranted INSTANCE = new PermissionsGranted();
}
