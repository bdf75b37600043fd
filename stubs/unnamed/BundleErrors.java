// Stands in for the saved-state decoder's missing-key failure.
package unnamed;

public final class BundleErrors {
    public static void missingKey(String key) {
        throw new IllegalArgumentException("No value of the expected type under the key '" + key + "' in the bundle.");
    }
}
