/*
 * Holds a non-empty id string and, on API 29 and later, a matching platform LocusId; below 29
 * locusId stays null. Equality and hashing use only the id string.
 */
package unnamed;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

public final class LocusIdCompat {
    public final String shortcutId;
    public final LocusId locusId;

    public LocusIdCompat(String str) {
        // Null or empty ids are rejected through Failures.requireFailed before any field is set.
        if (TextUtils.isEmpty(str)) {
            Failures.requireFailed("id cannot be empty");
            throw null;
        }
        this.shortcutId = str;
        if (Build.VERSION.SDK_INT >= 29) {
            this.locusId = LocusIdFactory.create(str);
            return;
        }
        this.locusId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        String str = ((LocusIdCompat) obj).shortcutId;
        String str2 = this.shortcutId;
        return str2 == null ? str == null : str2.equals(str);
    }

    @Override
    public final int hashCode() {
        String str = this.shortcutId;
        return 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Only the id's length is shown, e.g. "abc" prints as LocusIdCompat[3_chars].
        return "LocusIdCompat[" + (this.shortcutId.length() + "_chars") + "]";
    }
}
