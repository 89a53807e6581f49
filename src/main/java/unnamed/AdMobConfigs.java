/*
 * Holds two AdMob interstitial ad configurations, a remote-config one and a plain one, each built
 * once per instance from its own ad unit key string and fixed constructor arguments.
 */
package unnamed;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobRemoteConfigInterstitialAdConfiguration;

public final class AdMobConfigs {
    public final AdMobRemoteConfigInterstitialAdConfiguration remoteInterstitialConfig = new AdMobRemoteConfigInterstitialAdConfiguration("ADMOB_REMOTE_INTERSTITIAL_AD_UNIT_ID", true, 0, 0, null, null, 56, null);

    public final AdMobInterstitialAdConfiguration interstitialConfig = new AdMobInterstitialAdConfiguration("ADMOB_INTERSTITIAL_AD_UNIT_ID", false, 0, 0, 12, null);
}
