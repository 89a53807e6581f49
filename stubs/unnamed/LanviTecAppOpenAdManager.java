// Stand-in for the LanviTec app-open ad service: it loads and shows no ad; it keeps only the
// request to skip the next app-open ad that the app's screens make.
package unnamed;

import ads.AppOpenAdsDelegate;

public final class LanviTecAppOpenAdManager implements AppOpenAdsDelegate {
    public boolean skipNext;

    @Override
    public void skipNextAppOpenAd() {
        skipNext = true;
    }
}
