/*
 * When an activity pauses, this finishes it if its class name starts with any registered prefix.
 * It first marks the interstitial as started and logs the close.
 */
package unnamed;

import android.app.Activity;

import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;

import java.util.HashSet;

public final class InterstitialActivityCloser extends ActivityLifecycleAdapter {
    public final BaseInterstitialAds interstitial;

    public InterstitialActivityCloser(BaseInterstitialAds baseInterstitialAds) {
        interstitial = baseInterstitialAds;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String string = activity.getClass().getName();
        // The first matching prefix ends the scan whether or not the activity was already
        // finishing. The isFinishing check keeps finish from being called twice.
        for (String prefix : (HashSet<String>) StartupTracker.registeredNames) {
            if (!string.startsWith(prefix)) continue;
            if (!activity.isFinishing()) {
                BaseInterstitialAds.logger.info("Manually closing activity ".concat(string));
                interstitial.started = true;
                activity.finish();
            }
            return;
        }
    }
}
