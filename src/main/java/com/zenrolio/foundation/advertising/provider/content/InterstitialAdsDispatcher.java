/*
 * Times how long an interstitial ad takes to load and reports that time as an analytics event,
 * layered on the generic ad dispatcher. loadAd starts the clock only when the dispatcher is not
 * paused and no timing is already running. onLoad reads the clock, clears it and logs the elapsed
 * time under a poststitial or interstitial event name. resume first sends a dismiss for any ad
 * unit still held as current, then resumes the base dispatcher.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.IExecutionContext;

import unnamed.Analytics;
import unnamed.AnalyticsEvent2;
import unnamed.LogFactory;
import unnamed.LogParam;
import unnamed.LogParamFactory;
import unnamed.LogWrapper;

public class InterstitialAdsDispatcher extends AdsDispatcher<InterstitialAdUnit, ContentAdUnitFactory<InterstitialAdUnit>> {
    /**
     * Wall-clock milliseconds at which the timed load began; 0 means no load is being timed.
     */
    protected long startLoadTime;

    public InterstitialAdsDispatcher(ContentAdUnitFactory<InterstitialAdUnit> adUnitFactory, IExecutionContext executionContext) {
        this(adUnitFactory, executionContext, false, LogFactory.getLogger("InterstitialAds"));
    }

    public InterstitialAdsDispatcher(ContentAdUnitFactory<InterstitialAdUnit> adUnitFactory, IExecutionContext executionContext, boolean flag, LogWrapper logWrapper) {
        super(adUnitFactory, executionContext, flag, logWrapper);
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // A paused dispatcher clears the clock so that time spent paused never counts toward a
        // load.
        if (isPaused()) {
            this.startLoadTime = 0L;
            return;
        }
        // Repeated loadAd calls keep the first start time, so a retried load is measured from the
        // original request.
        if (this.startLoadTime == 0) {
            this.startLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onLoad(InterstitialAdUnit interstitialAdUnit) {
        String str;
        super.onLoad(interstitialAdUnit);
        // A load that was never timed, or was already reported, logs nothing.
        if (this.startLoadTime == 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis() - this.startLoadTime;
        // Clearing before logging makes each timed load report once; for example, a start at 1000
        // and a load at 3500 report 2500 ms.
        this.startLoadTime = 0L;
        if (interstitialAdUnit.isPoststitial) {
            str = "PoststitialAdsLoadTime";
        } else {
            str = "InterstitialAdsLoadTime";
        }
        this.usageLogger.logEvent(new AnalyticsEvent2(str, new LogParam[]{new LogParam("timeRange", Analytics.getTimeRange(currentTimeMillis)), new LogParam("time", Long.valueOf(currentTimeMillis), null)}));
    }

    @Override
    public void resume() {
        // An ad unit still current when resuming is dismissed before the base resume runs.
        ContentAdUnit contentAdUnit = super.currentAdUnit;
        if (contentAdUnit != null) {
            super.usageLogger.log("Handling onDismiss for closed adUnit (" + ((InterstitialAdUnit) contentAdUnit).getMediatedAdName() + ")");
            onDismiss((InterstitialAdUnit) super.currentAdUnit);
        }
        super.resume();
    }
}
