/*
 * Converts ad status updates into usage-log events whose names depend on the status type and on
 * whether the listener serves poststitial or interstitial ads. Events go to the logger returned by
 * b_2.d().e().
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.mediation.AdStatus;

import i9.i_2;
import i9.k_2;

import zc.b_2;

public class LoggingAdStatusListener implements AdStatusListener {
    private final boolean isPoststitial;

    public LoggingAdStatusListener(boolean isPoststitial) {
        this.isPoststitial = isPoststitial;
    }

    /**
     * Maps a status type and flag to an event name. For example, FAILED with false gives
     * "InterstitialAdsFail", and any type not handled here gives the matching "Unknown" name.
     */
    private static String getEventName(AdStatus.Type adStatusType, boolean isPoststitial) {
        switch (adStatusType) {
            case RECEIVED:
                return isPoststitial ? "PoststitialAdsLoad" : "InterstitialAdsLoad";

            case REQUESTING:
                return isPoststitial ? "PoststitialAdsRequest" : "InterstitialAdsRequest";

            case FAILED:
                return isPoststitial ? "PoststitialAdsFail" : "InterstitialAdsFail";

            default:
                return isPoststitial ? "PoststitialUnknown" : "InterstitialUnknown";
        }
    }

    private static k_2 getUsageLogger() {
        return b_2.d().e();
    }

    public static void logInterstitialProviderEvent(AdStatus.Type adStatusType, boolean isPostStitial) {
        String eventName = getEventName(adStatusType, isPostStitial);
        getUsageLogger().b(new i9.b_2(eventName));
    }

    /**
     * Same event name as the overload above, with providerName attached under the "provider" key.
     */
    public static void logInterstitialProviderEvent(AdStatus.Type adStatusType, boolean isPostStitial, String providerName) {
        String eventName = getEventName(adStatusType, isPostStitial);
        getUsageLogger().b(new i9.b_2(eventName, new i_2<>(providerName, "provider")));
    }

    @Override
    public void onStatusUpdate(String providerName, AdStatus adv) {
        AdStatus.Type eventType = adv.getType();
        // Updates without a type are dropped and nothing is logged.
        if (eventType == null) {
            return;
        }

        // RECEIVED falls through, so it logs twice: once with the provider and once without.
        // REQUESTING and FAILED log once without the provider, and other types log nothing.
        switch (eventType) {
            case RECEIVED:
                logInterstitialProviderEvent(eventType, isPoststitial, providerName);
                // fall through
            case REQUESTING:
            case FAILED:
                logInterstitialProviderEvent(eventType, isPoststitial);
                break;
            default:
                break;
        }
    }
}
