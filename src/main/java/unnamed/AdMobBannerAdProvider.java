/*
 * Supplies fixed banner ad settings: an empty id, a 30-second refresh interval and a null banner
 * view for any input. Only the ad height is computed, by delegating to the held AdMob banner
 * configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdConfiguration;

public final class AdMobBannerAdProvider implements BannerAdSettings {

    /**
     * Built once per provider from constant arguments, including an empty id; getAdHeight depends
     * on it for every height query.
     */
    public final AdMobBannerAdConfiguration adConfiguration = new AdMobBannerAdConfiguration("", false, null, 0,
            14, null);

    @Override
    public String getId() {
        return "";
    }

    @Override
    public int getAdHeight(Context context, int width) {
        return adConfiguration.getAdHeight(context, width);
    }

    @Override
    public long getAdRefreshIntervalSeconds() {
        return 30L;
    }

    @Override
    public BannerAdUnit createBannerAdView(Activity activity, Context context,
            int width) {
        return null;
    }
}
