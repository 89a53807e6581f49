// Stand-in for the Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk),
// which no registry here serves. Its ads come from Google's ad servers, which cannot be reached:
// no ad ever loads, and the app's settings are only kept.
package com.google.android.libraries.ads.mobile.sdk;

public final class MobileAds {
    private static boolean userMutedApp;
    private static float userControlledAppVolume = 1.0f;

    private MobileAds() {
    }

    public static void setUserMutedApp(boolean muted) {
        userMutedApp = muted;
    }

    public static void setUserControlledAppVolume(float volume) {
        userControlledAppVolume = volume;
    }
}
