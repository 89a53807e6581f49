/*
 * Sets up MoPub mediation with AdMob once per process. It configures MoPubAdProvider, registers
 * MoPub native-ad extras with a privacy icon size of 15, and adds an intent filter. The filter
 * lets an intent through when it targets MoPub's browser activity or when it is launched from
 * inside MoPub's click handling.
 */
package com.zenrolio.foundation.advertising.admob.adapter.mopub;

import android.content.Intent;

import com.zenrolio.foundation.advertising.admob.nativead.AdMobNativeAdUnit;
import com.zenrolio.foundation.advertising.mopub.MoPubAdProvider;
import com.zenrolio.foundation.android.i_2;
import com.zenrolio.foundation.android.j_2;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

public final class MoPubAdmobMediation {
    private static boolean initialized = false;

    private MoPubAdmobMediation() {

    }

    public static void configure(boolean flag) {
        // The flag is set before the work runs, so later calls return at once even with a
        // different flag value.
        if (!initialized) {
            initialized = true;
            MoPubAdProvider.configure(flag);
            AdMobNativeAdUnit.addNetworkExtraBundle(MoPubAdapter.class, new MoPubAdapter.BundleBuilder().setPrivacyIconSize(15).build());
            j_2.a().a.add(new i_2() {
                @Override
                public boolean shouldAllow(Intent intent) {
                    boolean allowed = false;

                    // An intent with no component skips this check and is judged only by the stack
                    // scan below.
                    if(intent.getComponent() != null && "com.mopub.common.MoPubBrowser".equals(intent.getComponent().getClassName())) {
                        return true;
                    }

                    // Allow intents launched from MoPub's user click handling
                    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                    int length = stackTrace.length;
                    int i = 0;
                    // The loop walks every frame of the current thread. Class and method names are
                    // matched ignoring case, and it stops at the first frame from
                    // Intents.launchIntentForUserClick.
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        StackTraceElement stackTraceElement = stackTrace[i];
                        if (stackTraceElement.getMethodName().equalsIgnoreCase("launchIntentForUserClick") && stackTraceElement.getClassName().equalsIgnoreCase("com.mopub.common.util.Intents")) {
                            allowed = true;
                            break;
                        }
                        i++;
                    }
                    return allowed;
                }
            });
        }
    }
}
