package unnamed;

import ads.AppOpenAdsDelegate;

/**
 * The app's app-open ads: its ad unit's configuration, with the in-house promotion as the ad shown
 * when the unit has none. start hands both to AppOpenAdManager, which shows an ad when the app
 * comes back to the foreground.
 */
public final class LanviTecAppOpenAdManager implements AppOpenAdsDelegate {
    public final AppOpenConfig configuration;
    public final AdDisplayer fallbackAd;

    public LanviTecAppOpenAdManager(AppOpenConfig configuration, AdDisplayer fallbackAd) {
        this.configuration = configuration;
        this.fallbackAd = fallbackAd;
    }

    public void start() {
        AppOpenAdManager.init(configuration, fallbackAd);
    }

    @Override
    public void skipNextAppOpenAd() {
        AppOpenAdManager.skipNextShow();
    }
}
