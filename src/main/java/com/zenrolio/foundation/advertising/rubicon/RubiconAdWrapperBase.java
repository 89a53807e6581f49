/*
 * Shared base for banner and interstitial wrappers, each holding one SDK ad request. Static
 * helpers build requests with account and app ids plus gender and location targeting. Others run
 * the one-time SDK setup, tag a Fastlane request, and derive a search modifier from the targeting
 * a request carries. Subclasses call ensureInitialized before creating views and implement
 * signalAdReceived to push a received-ad event to their listener.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.location.Location;

import com.zenrolio.foundation.advertising.provider.Gender;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.provider.UserTargetingHelper;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.util.RFMLog;

import java.util.HashMap;

public abstract class RubiconAdWrapperBase {

    /**
     * Provider name passed to UserTargetingHelper.getLocation when resolving the location for a
     * request.
     */
    public static final String PROVIDER_NAME = "RubiconLocationTest";

    private static final String SERVER_NAME = "http://mrp.rubiconproject.com/";
    /**
     * Process-wide flag for ensureInitialized.
     */
    private static boolean initialized;

    protected static RFMAdRequest createRequest(String accountId, String appId, IUserTargetingInformation userTargetingInformation) {
        RFMAdRequest rubiconRequestParams = new RFMAdRequest();
        rubiconRequestParams.setRFMParams(SERVER_NAME, accountId, appId);
        // Building the targeting map also sets the location directly on the request as a side
        // effect.
        rubiconRequestParams.setTargetingParams(buildTargetingParams(rubiconRequestParams, userTargetingInformation));
        return rubiconRequestParams;
    }

    private static HashMap<String, String> buildTargetingParams(RFMAdRequest rubiconRequestParams, IUserTargetingInformation userTargetingInformation) {
        HashMap<String, String> targetingParams = new HashMap<String, String>();
        Gender gender = userTargetingInformation.getGender();
        // MALE gives the NBA_KV entry "vis_gender=male", any other known gender gives
        // "vis_gender=female", and UNKNOWN adds nothing, leaving the map empty.
        if (gender != Gender.UNKNOWN) {
            targetingParams.put("NBA_KV", "vis_gender=" + ((gender == Gender.MALE) ? "male" : "female"));
        }
        Location location = UserTargetingHelper.getLocation(userTargetingInformation, PROVIDER_NAME);
        // The location is only set when the helper finds one, which makes isLocationConfigured the
        // signal for getSearchModifier.
        if (location != null) {
            rubiconRequestParams.setLocation(location);
        }
        return targetingParams;
    }

    public static void ensureInitialized() {
        if (!initialized) {
            // Sets the SDK log level and installs the back-key watcher on the application;
            // RubiconAdCloserHack.register has its own once-only guard.
            RFMLog.setRFMLogLevel(2);
            RubiconAdCloserHack.register(ApplicationDelegateBase.getInstance());
        }
        initialized = true;
    }

    public static RFMAdRequest updateWinningFastlaneAdRequest(RFMAdRequest rubiconRequestParams) {
        // A null request passes through unchanged, so callers may get null when no Fastlane
        // request is stored.
        if (rubiconRequestParams != null) {
            // Changes the given request's own targeting map, and repeated calls rewrite the same
            // key.
            rubiconRequestParams.getTargetingInfoHashMap().put("adp_version", "mp_adp_1.3.0");
        }
        return rubiconRequestParams;
    }

    private final RFMAdRequest rubiconRequestParams;

    protected RubiconAdWrapperBase(RFMAdRequest rubiconRequestParams) {
        this.rubiconRequestParams = rubiconRequestParams;
    }

    protected RFMAdRequest getRubiconRequestParams() {
        return rubiconRequestParams;
    }

    /**
     * Gets an ad server search modifier string.
     */
    public String getSearchModifier() {
        return getSearchModifier(rubiconRequestParams);
    }

    /**
     * Signals to the mediator when we get an ad.
     */
    public abstract void signalAdReceived();

    public static String getSearchModifier(RFMAdRequest request) {
        boolean locationTracking = request.isLocationConfigured();
        // Gender counts only when the NBA_KV entry exists and contains "vis_gender", for example
        // "vis_gender=female"; a null map counts as no gender.
        boolean gender = request.getTargetingInfoHashMap() != null
            && request.getTargetingInfoHashMap().get("NBA_KV") != null
            && request.getTargetingInfoHashMap().get("NBA_KV").contains("vis_gender");
        return UserTargetingHelper.getSearchModifier(locationTracking, gender);
    }
}
