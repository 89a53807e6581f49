/*
 * Requests an Amazon DTB bid for a banner or interstitial slot inside AdMob mediation and never
 * serves an ad itself. Each request reads the slot and app keys from the parameters JSON and
 * rejects empty values. It then registers the app with AdRegistration, applies consent and MRAID
 * settings, and loads a DTBAdRequest asynchronously. When the response holds at least one ad, its
 * size and MoPub keywords go to the helper's bid coordinator and the AdMob listener still receives
 * an error. Status goes through the helper's status listener as requesting, then received or
 * failed.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.content.Context;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.zenrolio.foundation.advertising.admob.mediation.BaseAdMobAdapter;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AmazonDTBAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.zenrolio.foundation.advertising.mopub.MoPubInterstitialBidConfigurationHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import android.util.Pair;

import dk.v_2;

import hc.e;
import hc.g_2;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import q9.b_2;

import v9.c_2;
import v9.d_2;
import v9.i_2;

import x5.o_2;

public final class AmazonDTBAdmobAdapter extends BaseAdMobAdapter {
    /**
     * Key in the parameters JSON that holds the Amazon app ID; both request methods read it with
     * the literal "app" rather than through this constant.
     */
    public static final String APP_ID_KEY = "app";
    public static final AmazonDTBAdmobAdapter.Companion Companion = new AmazonDTBAdmobAdapter.Companion((wi.e) null);
    /**
     * Key for the slot UUID. getString throws JSONException when the key is absent, and both
     * request methods propagate that exception instead of reporting it to the listener.
     */
    public static final String SLOT_UUID_KEY = "slot";
    /**
     * Shared logger that is handed to the bid configuration helpers built in the success
     * callbacks.
     */
    static final e log = g_2.a("AmazonDTBAdmobAdapter");

    /**
     * Companion holds no state; its public constructor ignores its argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(wi.e eVar) {
            this();
        }
    }

    /**
     * Only an empty string reaches the notifyError check below; a missing key has already thrown
     * from getString.
     */
    @Override
    public void requestBanner(Context context, MediationBannerListener mediationBannerListener, JSONObject parameters, AdSize adSize, MediationAdRequest mediationAdRequest, b_2<c_2> mediatedAdHelper) throws JSONException {
        v_2.k(context, "context");
        v_2.k(mediationBannerListener, "mediationBannerListener");
        v_2.k(parameters, "parameters");
        v_2.k(adSize, "adSize");
        v_2.k(mediationAdRequest, "mediationAdRequest");
        v_2.k(mediatedAdHelper, "mediatedAdHelper");
        String string = parameters.getString(SLOT_UUID_KEY);
        v_2.j(string, "parameters.getString(SLOT_UUID_KEY)");
        String string2 = parameters.getString("app");
        v_2.j(string2, "parameters.getString(APP_ID_KEY)");
        // Either empty value aborts before "requesting" is reported, so the status listener sees
        // no update for a bad configuration.
        if (string.length() == 0 || string2.length() == 0) {
            notifyError(mediationBannerListener, this, "App key and slot UUID should be provided");
            return;
        }
        mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.requesting());
        // Registration and consent are applied before loadAd and repeated on every request, not
        // only once.
        AdRegistration.getInstance(string2, context);
        AmazonConsentUtils.setConsent();
        // These MRAID versions and the CUSTOM policy are set on AdRegistration as a whole, so they
        // affect every later request too.
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
        // The size chosen here, together with the slot UUID, forms the only size in the request.
        AdSize selectBannerSize = selectBannerSize(adSize);
        DTBAdRequest dTBAdRequest = new DTBAdRequest(context);
        dTBAdRequest.setSizes(new DTBAdSize(selectBannerSize.getWidth(), selectBannerSize.getHeight(), string));
        // loadAd returns at once. The callback keeps the listener and helper, so the outcome
        // arrives after requestBanner has returned.
        dTBAdRequest.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                v_2.k(adError, "adError");
                mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.failed());
                String message = adError.getMessage();
                v_2.j(message, "adError.message");
                // The SDK's error message is passed on unchanged as the AdMob error text.
                notifyError(mediationBannerListener, AmazonDTBAdmobAdapter.this, message);
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                v_2.k(dtbAdResponse, "dtbAdResponse");
                // A success callback that carries zero ads goes to the else branch and is treated
                // as a failure.
                if (dtbAdResponse.getAdCount() > 0) {
                    mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.received());
                    // Only the first returned ad is used, and its own size is what h receives. For
                    // example, if that entry is 300x250, h gets 300 and 250 even when the
                    // requested banner size differed.
                    DTBAdSize size = (DTBAdSize) dtbAdResponse.getDTBAds().get(0);
                    c_2 bidCoordinator = mediatedAdHelper.getBidCoordinator();
                    bidCoordinator.h("amazon_banner", size.getWidth(), size.getHeight(),
                            new MoPubBannerBidConfigurationHelper(log) {
                                @Override
                                public Collection<Pair<String, String>> getKeywords() {
                                    // Keywords are parsed from the response on each call to
                                    // getKeywords, not once when the bid is handed over.
                                    Collection<Pair<String, String>> collection = MoPubBannerBidConfigurationHelper.parseKeywords(dtbAdResponse.getMoPubKeywords());
                                    v_2.j(collection, "parseKeywords(dtbAdResponse.moPubKeywords)");
                                    return collection;
                                }
                            }, o_2.t, 0.0);
                    // The bid is passed on to the coordinator; this mediation request itself serves no ad
                    notifyError(mediationBannerListener, AmazonDTBAdmobAdapter.this, "HBT: No ad expected (bid received).");
                } else {
                    // Status is set to failed before the listener is notified, matching the order
                    // used in onFailure.
                    mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.failed());
                    notifyError(mediationBannerListener, AmazonDTBAdmobAdapter.this,
                            "HBT: Did not get expected bid data in successful ad response call!");
                }
            }
        });
    }

    /**
     * Mirrors requestBanner, but no size is selected: the request asks for an interstitial for the
     * slot UUID alone.
     */
    @Override
    public void requestInterstitial(Context context, MediationInterstitialListener mediationInterstitialListener, JSONObject parameters, MediationAdRequest mediationAdRequest, b_2<i_2> mediatedAdHelper) throws JSONException {
        v_2.k(context, "context");
        v_2.k(mediationInterstitialListener, "mediationInterstitialListener");
        v_2.k(parameters, "parameters");
        v_2.k(mediationAdRequest, "mediationAdRequest");
        v_2.k(mediatedAdHelper, "mediatedAdHelper");
        String string = parameters.getString(SLOT_UUID_KEY);
        v_2.j(string, "parameters.getString(SLOT_UUID_KEY)");
        String string2 = parameters.getString("app");
        v_2.j(string2, "parameters.getString(APP_ID_KEY)");
        if (string.length() == 0 || string2.length() == 0) {
            notifyError(mediationInterstitialListener, this, "App key and slot UUID should be provided");
            return;
        }
        mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.requesting());
        AdRegistration.getInstance(string2, context);
        AmazonConsentUtils.setConsent();
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
        DTBAdRequest dTBAdRequest = new DTBAdRequest(context);
        // The interstitial size is built from the slot UUID only, so nothing from the mediation
        // request shapes it.
        dTBAdRequest.setSizes(new DTBAdSize.DTBInterstitialAdSize(string));
        dTBAdRequest.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                v_2.k(adError, "adError");
                mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.failed());
                String message = adError.getMessage();
                v_2.j(message, "adError.message");
                notifyError(mediationInterstitialListener, AmazonDTBAdmobAdapter.this, message);
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                v_2.k(dtbAdResponse, "dtbAdResponse");
                if (dtbAdResponse.getAdCount() > 0) {
                    mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.received());
                    d_2 bidCoordinator = mediatedAdHelper.getBidCoordinator();
                    // Width and height go in as 0, since no size is read from the response for
                    // interstitials; the label and o_2.u are what set this call apart from the
                    // banner path.
                    bidCoordinator.h("amazon_interstitial", 0, 0,
                            new MoPubInterstitialBidConfigurationHelper(log) {
                                @Override
                                public Collection<Pair<String, String>> getKeywords() {
                                    // As in the banner path, the keyword string is parsed anew on
                                    // every call.
                                    Collection<Pair<String, String>> collection = MoPubInterstitialBidConfigurationHelper.parseKeywords(dtbAdResponse.getMoPubKeywords());
                                    v_2.j(collection, "parseKeywords(dtbAdResponse.moPubKeywords)");
                                    return collection;
                                }
                            }, o_2.u, 0.0);
                    // The bid is passed on to the coordinator; this mediation request itself serves no ad
                    notifyError(mediationInterstitialListener, AmazonDTBAdmobAdapter.this, "HBT: No ad expected (bid received).");
                } else {
                    // An empty successful response is reported with its own message, so it can be
                    // told apart from an SDK failure.
                    mediatedAdHelper.getAdProviderStatusListener().onStatusUpdate(AdStatus.failed());
                    notifyError(mediationInterstitialListener, AmazonDTBAdmobAdapter.this,
                            "HBT: Did not get expected bid data in successful ad response call!");
                }
            }
        });
    }

    /**
     * Returns the package name as the error domain for errors this adapter raises.
     */
    @Override
    public String getErrorDomain() {
        return "com.zenrolio.foundation.advertising.amazon";
    }

    /**
     * Returns AmazonDTBAdUnitConfiguration as the configuration type reported to the base adapter.
     */
    @Override
    public Class<? extends AdUnitConfiguration> getMediatedAdType() {
        return AmazonDTBAdUnitConfiguration.class;
    }
}
