/*
 * Holds the five analytics events of the app-open ad flow. Request is logged in loadAd(), fail and
 * load in AppOpenLoadCallback, display in ForegroundObserver, and dismiss in
 * AppOpenFullScreenCallback kind 0.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import app.analytics.Event;

public final class AppOpenEvents {

    public static final Event requestEvent = new Event("AppOpenAdsRequest");
    public static final Event failEvent = new Event("AppOpenAdsFail");
    public static final Event loadEvent = new Event("AppOpenAdsLoad");
    public static final Event displayEvent = new Event("AppOpenAdsDisplay");
    public static final Event dismissEvent = new Event("AppOpenAdsDismiss");
}
