/*
 * Shows a mediation ad chosen by the kind value given at construction. Kinds 0 to 2 cast the ad
 * holder to u83 and show its rewarded, interstitial or app-open ad while holding that object's
 * lock. Kinds 3, 4 and any other value cast it to qv1 and show the interstitial, rewarded or
 * app-open ad with no lock. Every branch first picks the context to show in, then reads the ad
 * field and passes that context to the ad's showAd. Both constructor arguments must match the
 * kind, because each branch casts them to fixed types and a mismatch throws ClassCastException.
 */
package unnamed;

import dramerex.e83;
import dramerex.jp1;
import dramerex.pl;
import dramerex.po1;
import dramerex.qv1;
import dramerex.tc1;
import dramerex.u83;
import dramerex.x63;
import dramerex.xk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class AdShower implements ShowableAd {
    public final tc1 adHolder;
    public final AdActivityHolder activityHolder;
    /**
     * Selects the branch in showAd. Values 0 to 4 each have a case, and any other value falls to
     * the default app-open branch through qv1.
     */
    public final int kind;

    public AdShower(tc1 adHolder, AdActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.adHolder = adHolder;
        this.activityHolder = activityHolder;
    }

    // Prefers the given context when it is an activity, otherwise falls back to the current activity.
    @Override
    public final void showAd(Context context) {
        // The same pairing of holder types is expected for each kind: 0 u83/e83, 1 u83/jp1, 2
        // u83/pl, 3 qv1/po1, 4 qv1/x63, others qv1/xk.
        switch (this.kind) {
            case 0: {
                u83 adapter = (u83) this.adHolder;
                e83 holder = (e83) this.activityHolder;
                // An Activity passed in is used as is. An application context leads to the lookup
                // through the holder, and if that also gives null, the original context is passed
                // on unchanged.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    context = activity;
                } else {
                    Activity currentActivity = holder.e.g();
                    if (currentActivity != null) {
                        context = currentActivity;
                    }
                }
                // Reading the ad field and calling showAd both happen inside the u83 instance's
                // monitor, so any code that also synchronizes on it waits until the show call
                // returns.
                synchronized (adapter) {
                    MediationRewardedAd mediationRewardedAd = adapter.f;
                    if (mediationRewardedAd == null) {
                        // If throwUninitialized ever returns, the throw null after it still raises
                        // a NullPointerException, so a null ad never reaches showAd.
                        PropertyChecks.throwUninitialized("rewardedAd");
                        throw null;
                    }
                    mediationRewardedAd.showAd(context);
                }
                return;
            }
            case 1: {
                u83 adapter = (u83) this.adHolder;
                jp1 holder = (jp1) this.activityHolder;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    context = activity;
                } else {
                    Activity currentActivity = holder.d.g();
                    if (currentActivity != null) {
                        context = currentActivity;
                    }
                }
                synchronized (adapter) {
                    MediationInterstitialAd mediationInterstitialAd = adapter.e;
                    if (mediationInterstitialAd == null) {
                        PropertyChecks.throwUninitialized("interstitialAd");
                        throw null;
                    }
                    mediationInterstitialAd.showAd(context);
                }
                return;
            }
            case 2: {
                u83 adapter = (u83) this.adHolder;
                pl holder = (pl) this.activityHolder;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    context = activity;
                } else {
                    Activity currentActivity = holder.d.g();
                    if (currentActivity != null) {
                        context = currentActivity;
                    }
                }
                synchronized (adapter) {
                    MediationAppOpenAd mediationAppOpenAd = adapter.g;
                    if (mediationAppOpenAd == null) {
                        PropertyChecks.throwUninitialized("appOpenAd");
                        throw null;
                    }
                    mediationAppOpenAd.showAd(context);
                }
                return;
            }
            // The qv1 branches pick the context the same way but read the ad field without
            // synchronizing.
            case 3: {
                qv1 adapter = (qv1) this.adHolder;
                po1 holder = (po1) this.activityHolder;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    context = activity;
                } else {
                    Activity currentActivity = holder.d.g();
                    if (currentActivity != null) {
                        context = currentActivity;
                    }
                }
                MediationInterstitialAd mediationInterstitialAd = adapter.d;
                if (mediationInterstitialAd == null) {
                    PropertyChecks.throwUninitialized("interstitialAd");
                    throw null;
                }
                mediationInterstitialAd.showAd(context);
                return;
            }
            case 4: {
                qv1 adapter = (qv1) this.adHolder;
                x63 holder = (x63) this.activityHolder;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    context = activity;
                } else {
                    Activity currentActivity = holder.e.g();
                    if (currentActivity != null) {
                        context = currentActivity;
                    }
                }
                MediationRewardedAd mediationRewardedAd = adapter.e;
                if (mediationRewardedAd == null) {
                    PropertyChecks.throwUninitialized("rewardedAd");
                    throw null;
                }
                mediationRewardedAd.showAd(context);
                return;
            }
            // Any kind outside 0 to 4 lands here, so an unexpected value tries to show the qv1
            // app-open ad instead of failing, as long as the holders are qv1 and xk.
            default: {
                qv1 adapter = (qv1) this.adHolder;
                xk holder = (xk) this.activityHolder;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    context = activity;
                } else {
                    Activity currentActivity = holder.d.g();
                    if (currentActivity != null) {
                        context = currentActivity;
                    }
                }
                MediationAppOpenAd mediationAppOpenAd = adapter.f;
                if (mediationAppOpenAd == null) {
                    PropertyChecks.throwUninitialized("appOpenAd");
                    throw null;
                }
                mediationAppOpenAd.showAd(context);
                return;
            }
        }
    }
}
