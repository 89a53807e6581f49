/*
 * Provider that returns the device build fingerprint from android.os.Build after passing it
 * through AdResponseParser.checkProvided.
 */
package unnamed;

import android.os.Build;

public final class BuildFingerprintSupplier implements Provider2 {
    @Override
    public final Object get() {
        String FINGERPRINT = Build.FINGERPRINT;
        AdResponseParser.checkProvided(FINGERPRINT);
        return FINGERPRINT;
    }
}
