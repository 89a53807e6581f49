/*
 * Interface exposing two banner ad unit ids; DefaultImpls gives static fallbacks that ignore the
 * instance and return null for both.
 */
package com.zenrolio.foundation.advertising.configuration;

public interface BannerAdUnitInfo {

    String getAdMobMediatedBannerAdUnitId();

    String getFairbidBannerAdUnitId();

    final class DefaultImpls {
        public static String getAdMobMediatedBannerAdUnitId(BannerAdUnitInfo info) {
            return null;
        }

        public static String getFairbidBannerAdUnitId(BannerAdUnitInfo info) {
            return null;
        }
    }
}
