/*
 * Wraps a MobFox banner view together with the user's targeting data, so each load first applies
 * gender, location and GDPR settings and then makes the SDK request. The static configureAdRequest
 * and getSearchModifier are shared with the interstitial wrapper, which passes in its inner
 * banner, so both ad types are targeted the same way. Construction sets the inventory hash, a
 * transparent background and a muted start, and load repeats the transparent background on the
 * SDK's web view.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;

import com.zenrolio.foundation.advertising.configuration.MobFoxBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.location.Location;
import com.zenrolio.foundation.advertising.provider.Gender;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.b.b_2;
import com.zenrolio.foundation.android.advertising.b.f;
import com.zenrolio.foundation.j.bb;
import com.mobfox.sdk.bannerads.Banner;
import com.mobfox.sdk.webview.MobFoxWebView;

@SuppressLint("ViewConstructor")
public class MobFoxAdWrapper extends MobFoxModifiedBanner {

    public final static String PROVIDER_NAME = "MobFox";

    private final IUserTargetingInformation userTargetingInformation;

    public MobFoxAdWrapper(Context context, String inventoryHash, bb adSize, IUserTargetingInformation userTargetingInformation) {
        // adSize.b goes to the width parameter and adSize.a goes to height, following the
        // (context, width, height) order of MobFoxModifiedBanner.
        super(context, bb.b(adSize.b), bb.b(adSize.a));

        this.userTargetingInformation = userTargetingInformation;

        setInventoryHash(inventoryHash);
        setBackgroundColor(Color.TRANSPARENT);
        setStart_muted(true);

    }

    @Override
    public void load() {
        // Targeting is read again on each load, so changes to gender, location or GDPR state
        // between loads reach the next request.
        configureAdRequest(this, userTargetingInformation);
        super.load();
        // The web view can be null, so its background is set only when one is present.
        MobFoxWebView webView = getMobFoxWebView();
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public static String formatErrorMessage(Exception exception) {
        return exception.toString();
    }


    static public String noFillMessage() {
        return "No ad found.";
    }

    public void destroy() {
        onPause();
    }

    public static String getSearchModifier(IUserTargetingInformation userTargetingInformation) {
        boolean isLocationEnabled = userTargetingInformation.allowLocationForProvider(PROVIDER_NAME);
        boolean isGenderAvailable = userTargetingInformation.getGender() != Gender.UNKNOWN;
        return b_2.a(isLocationEnabled, isGenderAvailable);
    }

    public String getSearchModifier() {
        return getSearchModifier(userTargetingInformation);
    }

    public static void configureAdRequest(Banner banner, IUserTargetingInformation userTargetingInformation) {
        Gender gender = userTargetingInformation.getGender();
        // UNKNOWN sends no gender; FEMALE is sent as "female" and any other value as "male".
        if (gender != Gender.UNKNOWN) {
            banner.setDemo_gender(gender == Gender.FEMALE ? "female" : "male");
        }

        Location location = userTargetingInformation.getLocationForProvider(PROVIDER_NAME);
        // A null location leaves the banner's location unset.
        if (location != null) {
            banner.setLocation(location.getNativeObject(android.location.Location.class));
        }

        boolean gdprMarked = f.a(MobFoxBannerAdUnitConfiguration.class);
        // One flag sets both values: true gives setGdpr(true) with consent "1", and false gives
        // setGdpr(false) with consent "0".
        banner.setGdpr(gdprMarked);
        banner.setGdprConsent(gdprMarked ? "1" : "0");
    }

}
