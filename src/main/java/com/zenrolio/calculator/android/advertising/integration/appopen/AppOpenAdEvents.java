/*
 * Holds the app-open ad analytics events as shared constants, each created once at class load with
 * a fixed name; AppOpenAdCallback logs dismissEvent when an ad is dismissed.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import events.AnalyticsEvent;

public final class AppOpenAdEvents {
    public static final AnalyticsEvent failEvent = new AnalyticsEvent("AppOpenAdsFail");
    public static final AnalyticsEvent loadEvent = new AnalyticsEvent("AppOpenAdsLoad");
    public static final AnalyticsEvent requestEvent = new AnalyticsEvent("AppOpenAdsRequest");
    public static final AnalyticsEvent dismissEvent = new AnalyticsEvent("AppOpenAdsDismiss");
    public static final AnalyticsEvent displayEvent = new AnalyticsEvent("AppOpenAdsDisplay");
}
