/*
 * Shared setup for both OpenX request wrappers: one-time SDK initialization, per-request call
 * parameters built from targeting, and a search modifier string. Each wrapper constructor calls
 * ensureInitialized before createAdCallParameters, and load uses the client timeout defined here.
 */
package com.zenrolio.foundation.advertising.admob.adapter.openx;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.Gender;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.advertising.core.SearchModifiers;
import com.elrilor.view.plugplay.networking.parameters.AdCallParams;
import com.elrilor.view.plugplay.sdk.OXMManagersResolver;
import com.elrilor.view.plugplay.sdk.OXSettings;
import com.elrilor.view.plugplay.sdk.deviceData.listeners.SDKInitListener;

public class OpenXPreBidderHelper {
    /**
     * The client-side timeout in milliseconds that both wrappers pass to BidderManager.load.
     */
    static final int CLIENT_TIMEOUT_MILLIS = 2500;
    static final int[] SUPPORTED_MRAID_VERSIONS = new int[] { 5, 3 };

    public static final String BIDDER_DOMAIN_ID = "domain";
    public static final String BIDDER_MOPUB_ADUNIT_ID = "mopub_id";

    static AdCallParams createAdCallParameters(boolean isBanner, IUserTargetingInformation target) {
        AdCallParams parameters = new AdCallParams();
        // The interstitial key is 0 for a banner call and 1 for an interstitial call.
        parameters.setInterstialKey(isBanner ? 0 : 1);
        parameters.setSupportedMraidVersion(SUPPORTED_MRAID_VERSIONS);
        // Gender is sent only when it is known. FEMALE maps to F, and any other known value maps
        // to M.
        if (target.getGender() != Gender.UNKNOWN) {
            String gender = (target.getGender() == Gender.FEMALE)
                    ? "F" : "M";
            parameters.setUserGender(gender);
        }

        return parameters;
    }

    static String getSearchModifier(IUserTargetingInformation target)
    {
        // Child-directed is always false; the gender flag is true whenever targeting reports any
        // gender other than UNKNOWN.
        return SearchModifiers.create(
                false, // setChildDirected
                target.getGender() != Gender.UNKNOWN // setGender
        );
    }

    static void ensureInitialized(String bidderDomain) {
        // Guarded by the SDK's static flag, so once the SDK reports itself initialized, later
        // calls skip this block and ignore their bidderDomain.
        if (!OXSettings.isSDKInit) {
            Context appContext = ApplicationBase.getInstance().getApplicationContext();
            // The listener's callback is empty, so nothing here waits for the SDK to finish
            // initializing.
            SDKInitListener listener = new SDKInitListener(){

                @Override
                public void onSDKInit() {
                }
            };
            OXSettings.initSDK(appContext, listener);
            OXMManagersResolver.getInstance().prepare(appContext);
            // The bidder domain is set with the https scheme prefixed to it.
            OXMManagersResolver.getInstance().getAdTruthManager().setDomain("https://" + bidderDomain);
        }
    }
}
