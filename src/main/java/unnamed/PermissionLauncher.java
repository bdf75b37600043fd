/*
 * MainActivity implements this with requestPermissions under request code 1.
 */
package unnamed;

/**
 * Asks the user for runtime permissions.
 */
public interface PermissionLauncher {
    void launch(String[] permissions);
}
