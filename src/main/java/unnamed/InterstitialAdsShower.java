package unnamed;

import android.app.Activity;

/**
 * Loads the interstitial ad of a placement, telling its availability the result.
 */
public interface InterstitialAdsShower {
    void load(Activity activity, AdPlacement placement, AdAvailability availability);
}
