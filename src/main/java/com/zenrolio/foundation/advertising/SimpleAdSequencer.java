package com.zenrolio.foundation.advertising;

import events.EventArgs;
import app.events.TwoArgAction;

import com.zenrolio.foundation.advertising.mediation.AdUnitMediator;
import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;
import com.zenrolio.foundation.advertising.mediation.IAdUnitMediator;
import com.zenrolio.foundation.advertising.provider.IAdUnitLogic;

import app.time2.SystemTime;

import logging.Logger2;
import logging.LoggerFactory;

/**
 * Rotates banner ads on a fixed cycle on top of BaseAdSequencer. "Show current ad" opens a display
 * window and schedules "Prepare next ad" after the display time, and preparing asks the mediator
 * for the next ad and moves straight back to showing. The mediator's ready and displayed events
 * update flags, and handleShowAd shows the prepared ad only when the window is open, an ad is
 * ready, and none is already displaying. Startup ads get a minimum on-screen time of 4,000 ms.
 */
public class SimpleAdSequencer extends BaseAdSequencer {
    private static final Logger2 log = LoggerFactory.getLogger("SimpleAdSequencer");
    private final int adDisplayTimeMillis;
    /**
     * Marks the elapsed time when the current display window opened.
     */
    private long adShownTimeMillis;
    private boolean canDisplayAd;
    private boolean isAdReady;
    private boolean isDisplayingAd;
    /**
     * Set for units that show during startup, and cleared after handleShowAd has scheduled their
     * replacement once.
     */
    private boolean isStaticAd;
    private final BaseAdSequencer.StateAction prepareNextAdAction;
    private final BaseAdSequencer.StateAction showCurrentAdAction;

    class AdReadyAction implements TwoArgAction {
        AdReadyAction() {
        }

        public void Invoke(Object sender, EventArgs args) {
            log.info("Ad is ready.");
            SimpleAdSequencer.this.isAdReady = true;
            SimpleAdSequencer.this.handleShowAd();
        }

        @Override // app.events.TwoArgAction
        public void Invoke(Object sender, Object args) {
            Invoke(sender, (EventArgs) args);
        }
    }

    class AdDisplayedAction implements TwoArgAction {
        AdDisplayedAction() {
        }

        public void Invoke(Object sender, IAdUnitLogic adUnitLogic) {
            SimpleAdSequencer.this.isDisplayingAd = true;
            SimpleAdSequencer.this.isAdReady = false;
            SimpleAdSequencer.this.isStaticAd = adUnitLogic.showDuringStartup();
            // The unit's own display time wins; a value of zero or less falls back to the
            // sequencer default.
            int displayTimeMillis = adUnitLogic.getDisplayTimeSeconds() * 1000;
            if (displayTimeMillis <= 0) {
                displayTimeMillis = SimpleAdSequencer.this.adDisplayTimeMillis;
            }
            // This is the display time minus the time since the window opened; for a 30,000 ms
            // display time with the window open 12,000 ms, it is 18,000.
            int remainingMillis = (int) (((long) (displayTimeMillis - 0)) - (SystemTime.elapsedMillis() - SimpleAdSequencer.this.adShownTimeMillis));
            int minimumDisplayTime = AdUnitMediator.getMinimumDisplayTime(displayTimeMillis);
            // If too little time is left, the next prepare is pushed out to the mediator's minimum
            // display time so the ad stays up at least that long. Otherwise only startup units
            // reschedule to the remaining time, and other units keep the prepare scheduled by the
            // show action.
            if (remainingMillis < minimumDisplayTime) {
                SimpleAdSequencer.this.moveNextState(SimpleAdSequencer.this.prepareNextAdAction, Math.max(minimumDisplayTime - 0, 0));
            } else if (adUnitLogic.showDuringStartup()) {
                SimpleAdSequencer.this.moveNextState(SimpleAdSequencer.this.prepareNextAdAction, remainingMillis > 0 ? remainingMillis : 0);
            }
        }

        @Override // app.events.TwoArgAction
        public void Invoke(Object sender, Object adUnitLogic) {
            Invoke(sender, (IAdUnitLogic) adUnitLogic);
        }
    }

    class PrepareNextAdAction extends BaseAdSequencer.StateAction {
        PrepareNextAdAction(String name) {
            super(name);
        }

        @Override // app.events.ActionRunnable
        public void Invoke() {
            SimpleAdSequencer.this.isDisplayingAd = false;
            // Closing the window stops handleShowAd from showing anything until the show action
            // reopens it.
            SimpleAdSequencer.this.canDisplayAd = false;
            SimpleAdSequencer.this.adUnitMediator.prepareNextAd();
            SimpleAdSequencer simpleAdSequencer = SimpleAdSequencer.this;
            simpleAdSequencer.moveNextState(simpleAdSequencer.showCurrentAdAction, 0);
        }
    }

    class ShowCurrentAdAction extends BaseAdSequencer.StateAction {
        ShowCurrentAdAction(String name) {
            super(name);
        }

        @Override // app.events.ActionRunnable
        public void Invoke() {
            SimpleAdSequencer.this.canDisplayAd = true;
            SimpleAdSequencer.this.adShownTimeMillis = SystemTime.elapsedMillis();
            SimpleAdSequencer simpleAdSequencer = SimpleAdSequencer.this;
            // The prepare is scheduled before handleShowAd runs, so the startup-ad branch there
            // can replace it with a shorter delay.
            simpleAdSequencer.moveNextState(simpleAdSequencer.prepareNextAdAction, 0 + SimpleAdSequencer.this.adDisplayTimeMillis);
            SimpleAdSequencer.this.handleShowAd();
        }
    }

    public SimpleAdSequencer(IAdUnitMediator adUnitMediator, int adDisplayTimeSeconds, IAdExecutionContext context, IAdDiagnostics diagnostics) {
        super(context, log, diagnostics, adUnitMediator);
        this.adDisplayTimeMillis = adDisplayTimeSeconds * 1000;
        this.adUnitMediator.getAdReady().addHandler(new AdReadyAction());
        this.adUnitMediator.getAdDisplayed().addHandler(new AdDisplayedAction());
        this.prepareNextAdAction = new PrepareNextAdAction("Prepare next ad");
        this.showCurrentAdAction = new ShowCurrentAdAction("Show current ad");
    }

    private void handleShowAd() {
        if (!this.isDisplayingAd && this.canDisplayAd && this.isAdReady) {
            this.adUnitMediator.showPreparedAd();
            return;
        }
        // Reached when nothing can be shown now. A startup ad is kept on screen at least 4,000 ms
        // from the window opening; if it opened 1,500 ms ago, prepare is scheduled in 2,500 ms.
        if (this.isStaticAd) {
            long shownForMillis = SystemTime.elapsedMillis() - this.adShownTimeMillis;
            if (shownForMillis >= 4000) {
                moveNextState(this.prepareNextAdAction, 0);
            } else {
                moveNextState(this.prepareNextAdAction, 4000 - ((int) shownForMillis));
            }
            this.isStaticAd = false;
        }
    }

    @Override // com.zenrolio.foundation.advertising.BaseAdSequencer, com.zenrolio.foundation.advertising.IAdSequencer
    public void resumeAds() {
        super.resumeAds();
        // The cycle is left alone only when the base still has a runnable pending action and no ad
        // is ready. Otherwise the cycle restarts.
        if (isActive() && !this.isAdReady) {
            return;
        }
        startAds();
    }

    private void startAds() {
        this.canDisplayAd = true;
        this.adShownTimeMillis = SystemTime.elapsedMillis();
        this.adUnitMediator.prepareNextAd();
        // This replaces any pending action and opens a fresh window that ends after the full
        // display time.
        moveNextState(this.prepareNextAdAction, this.adDisplayTimeMillis + 0);
    }
}
