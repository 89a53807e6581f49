/*
 * Reads a typed Parcelable from a Bundle using the class-checked getParcelable overload.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleHelper {
    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
