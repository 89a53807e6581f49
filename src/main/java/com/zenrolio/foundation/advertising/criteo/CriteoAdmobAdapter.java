/*
 * Bridges Criteo header bidding into AdMob mediation for banners and interstitials. requestBanner
 * and requestInterstitial read the app and slot ids from the server parameters, initialize the
 * Criteo SDK once per process, set the status to requesting and ask Criteo for a bid. Bid results
 * are handled by onBannerBid and onInterstitialBid, which are reachable through handleBannerBid
 * and handleInterstitialBid. A received bid goes to the helper's bid coordinator together with a
 * MoPub helper that attaches the bid to the MoPub ad object. Both bid handlers end by reporting an
 * error to the AdMob listener, whether or not a bid arrived.
 */
package com.zenrolio.foundation.advertising.criteo;

import android.content.Context;
import android.util.Pair;

import com.criteo.publisher.Bid;
import com.criteo.publisher.Criteo;
import com.criteo.publisher.CriteoInitException;
import com.criteo.publisher.model.BannerAdUnit;
import com.criteo.publisher.model.InterstitialAdUnit;
import com.zenrolio.foundation.advertising.admob.mediation.BaseAdMobAdapter;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.zenrolio.foundation.advertising.mopub.MoPubInterstitialBidConfigurationHelper;
import com.zenrolio.foundation.android.d_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import dk.v_2;

import hc.e;
import hc.g_2;

import j9.a_2;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

import q9.b_2;

import r9.n_2;

import v9.c_2;
import v9.i_2;

import x5.o_2;

public final class CriteoAdmobAdapter extends BaseAdMobAdapter {
    /**
     * These key names match the literals that requestBanner and requestInterstitial read from the
     * parameters object.
     */
    public static final String APP = "app";
    public static final String SLOT = "slot";
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so it is shared by every adapter instance in the process, and nothing here resets
     * it.
     */
    private static boolean isInitialized;
    private static final e log = g_2.a("CriteoAdmobAdapter");

    @Override
    public String getErrorDomain() {
        return "com.zenrolio.foundation.advertising.criteo";
    }

    @Override
    public Class<? extends AdUnitConfiguration> getMediatedAdType() {
        // Banner and interstitial requests are both tied to this one configuration type.
        return CriteoBannerAdUnitConfiguration.class;
    }

    private static final r9.e createBannerDependency(Context context, String str) {
        // Both arguments are ignored, so the same n_2.a value is returned for any context and
        // string.
        return n_2.a;
    }

    private static final void onBannerBid(b_2 mediatedAdHelper, CriteoAdmobAdapter adapter, MediationBannerListener mediationBannerListener, Bid bid) {
        v_2.k(mediatedAdHelper, "$mediatedAdHelper");
        v_2.k(adapter, "this$0");
        v_2.k(mediationBannerListener, "$mediationBannerListener");
        // A null bid takes the failure path below, which sets the status to failed before
        // reporting the error.
        if (bid != null) {
            // The coordinator's h call below uses a fixed 320 by 50 size, matching the
            // BannerAdUnit requested in requestBanner. The anonymous helper attaches the Criteo
            // bid to the MoPubView and adds no keywords. The values o_2.w and 0.0 are passed to h
            // unchanged.
            mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.received());
            ((c_2) mediatedAdHelper.getBidCoordinator()).h("criteo_interstitial", 320, 50, new MoPubBannerBidConfigurationHelper(log) {
                @Override
                public void configureMoPubView(MoPubView view) {
                    // The parent configuration runs first, and the bid is attached only when MoPub
                    // supplies a non-null view.
                    super.configureMoPubView(view);
                    if (view != null) {
                        Criteo.getInstance().enrichAdObjectWithBid(view, bid);
                    }
                }

                @Override
                public Collection<Pair<String, String>> getKeywords() {
                    // Returns a fresh empty list, so this helper contributes no targeting
                    // keywords.
                    return new ArrayList<>();
                }
            }, o_2.w, 0.0d);
            // Even after the bid is handed to the coordinator, the AdMob listener receives an
            // error. The mediation call therefore ends without an AdMob ad, and the bid continues
            // only through the coordinator.
            adapter.notifyError(mediationBannerListener, adapter, "HBT: No ad expected (bid received).");
            return;
        }
        mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.failed());
        adapter.notifyError(mediationBannerListener, adapter, "HBT: Did not get expected bid data in successful ad response call!");
    }

    private static final r9.g_2 createInterstitialDependency(Context context, String str) {
        // Like createBannerDependency, this ignores its arguments and returns a fixed value.
        return r9.o_2.a;
    }

    private static final void onInterstitialBid(b_2 mediatedAdHelper, CriteoAdmobAdapter adapter, MediationInterstitialListener mediationInterstitialListener, Bid bid) {
        v_2.k(mediatedAdHelper, "$mediatedAdHelper");
        v_2.k(adapter, "this$0");
        v_2.k(mediationInterstitialListener, "$mediationInterstitialListener");
        if (bid != null) {
            // Follows the same flow as onBannerBid, with three differences: width and height are
            // 0, the bid is attached to a MoPubInterstitial instead of a MoPubView, and o_2.v is
            // the coordinator argument.
            mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.received());
            ((i_2) mediatedAdHelper.getBidCoordinator()).h("criteo_interstitial", 0, 0, new MoPubInterstitialBidConfigurationHelper(log) {
                @Override
                public void configureMoPubView(MoPubInterstitial interstitial) {
                    super.configureMoPubView(interstitial);
                    if (interstitial != null) {
                        Criteo.getInstance().enrichAdObjectWithBid(interstitial, bid);
                    }
                }

                @Override
                public Collection<Pair<String, String>> getKeywords() {
                    return new ArrayList<>();
                }
            }, o_2.v, 0.0d);
            adapter.notifyError(mediationInterstitialListener, adapter, "HBT: No ad expected (bid received).");
            return;
        }
        mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.failed());
        adapter.notifyError(mediationInterstitialListener, adapter, "HBT: Did not get expected bid data in successful ad response call!");
    }

    private final void initializeCriteo(String str) throws CriteoInitException {
        // The flag is set before init runs, so only the first app id ever reaches the Criteo
        // builder. Later calls with a different app id do not reinitialize the SDK.
        if (!isInitialized) {
            isInitialized = true;
            new Criteo.Builder(d_2.h(), str).init();
        }
    }

    public void requestBanner(Context context, MediationBannerListener mediationBannerListener, JSONObject parameters, AdSize adSize, MediationAdRequest mediationAdRequest, b_2<c_2> mediatedAdHelper) throws CriteoInitException {
        v_2.k(context, "context");
        v_2.k(mediationBannerListener, "mediationBannerListener");
        v_2.k(parameters, "parameters");
        v_2.k(adSize, "adSize");
        v_2.k(mediationAdRequest, "mediationAdRequest");
        v_2.k(mediatedAdHelper, "mediatedAdHelper");
        // optString returns an empty string for a missing key, so an absent value and an empty
        // value both lead to the error at the end.
        String app = parameters.optString("app");
        String slot = parameters.optString("slot");
        v_2.j(app, "app");
        boolean slotMissing = true;
        // Both ids must be non-empty. If either is empty, control drops to the single error at the
        // end, e.g. app "x" with slot "" still fails.
        if (!(app.length() == 0)) {
            v_2.j(slot, "slot");
            if (slot.length() != 0) {
                slotMissing = false;
            }
            if (!slotMissing) {
                // Initialization has to happen before loadBid, which goes through
                // Criteo.getInstance().
                initializeCriteo(app);
                mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.requesting());
                // The adSize argument is never used for the bid, and the Criteo unit is always 320
                // by 50. The trailing 1 is the only difference from the callback built in
                // requestInterstitial, which passes 0.
                Criteo.getInstance().loadBid(new BannerAdUnit(slot, new com.criteo.publisher.model.AdSize(320, 50)), new a_2(mediatedAdHelper, this, mediationBannerListener, 1));
                return;
            }
        }
        notifyError(mediationBannerListener, this, "App and slot should be provided");
    }

    public void requestInterstitial(Context context, MediationInterstitialListener mediationInterstitialListener, JSONObject parameters, MediationAdRequest mediationAdRequest, b_2<i_2> mediatedAdHelper) throws CriteoInitException {
        v_2.k(context, "context");
        v_2.k(mediationInterstitialListener, "mediationInterstitialListener");
        v_2.k(parameters, "parameters");
        v_2.k(mediationAdRequest, "mediationAdRequest");
        v_2.k(mediatedAdHelper, "mediatedAdHelper");
        String app = parameters.optString("app");
        String slot = parameters.optString("slot");
        v_2.j(app, "app");
        boolean slotMissing = true;
        if (!(app.length() == 0)) {
            v_2.j(slot, "slot");
            if (slot.length() != 0) {
                slotMissing = false;
            }
            if (!slotMissing) {
                initializeCriteo(app);
                mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.requesting());
                // Interstitial units carry only the slot id and no size.
                Criteo.getInstance().loadBid(new InterstitialAdUnit(slot), new a_2(mediatedAdHelper, this, mediationInterstitialListener, 0));
                return;
            }
        }
        // This message differs from the banner one only in its capitalization.
        notifyError(mediationInterstitialListener, this, "app and slot should be provided");
    }

    // Entry points used by the bid callback and dependency factories.
    public static void handleInterstitialBid(b_2 mediatedAdHelper, CriteoAdmobAdapter adapter, MediationInterstitialListener listener, Bid bid) {
        onInterstitialBid(mediatedAdHelper, adapter, listener, bid);
    }

    public static void handleBannerBid(b_2 mediatedAdHelper, CriteoAdmobAdapter adapter, MediationBannerListener listener, Bid bid) {
        onBannerBid(mediatedAdHelper, adapter, listener, bid);
    }

    /**
     * These public wrappers expose the private dependency factories unchanged.
     */
    public static r9.e bannerDependency(Context context, String str) {
        return createBannerDependency(context, str);
    }

    public static r9.g_2 interstitialDependency(Context context, String str) {
        return createInterstitialDependency(context, str);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, and the constructor only delegates to the private one.
         */
        public Companion(wi.e marker) {
            this();
        }
    }
}
