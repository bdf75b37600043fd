// Stands in for the API 33+ typed Bundle.getParcelableArray call, kept apart for older releases.
package unnamed;

import android.os.Bundle;

public final class BundleApi34 {
    public static Object[] getParcelableArray(Bundle bundle, String key, Class type) {
        return bundle.getParcelableArray(key, type);
    }
}
