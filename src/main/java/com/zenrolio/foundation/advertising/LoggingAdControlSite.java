/*
 * An AdControlSite that writes an "adSystemState" entry to the app event logger on construction
 * and around each lifecycle call.
 */
package com.zenrolio.foundation.advertising;

import services.AppServices;

public class LoggingAdControlSite extends AdControlSite {
    public LoggingAdControlSite() {
        // Logged on construction, before any host is attached.
        setAdSystemState("initializing");
    }

    private static void setAdSystemState(String state) {
        AppServices.getInstance().getEventLogger().log(String.format("adSystemState: %s", state));
    }

    @Override // com.zenrolio.foundation.advertising.AdControlSite, com.zenrolio.foundation.advertising.IAdHost, com.zenrolio.foundation.advertising.IAdSequencer
    public void destroyAds() {
        setAdSystemState("destroying");
        super.destroyAds();
        setAdSystemState("destroyed");
    }

    @Override // com.zenrolio.foundation.advertising.AdControlSite, com.zenrolio.foundation.advertising.IAdHost, com.zenrolio.foundation.advertising.IAdSequencer
    public void pauseAds() {
        setAdSystemState("pausing");
        super.pauseAds();
        setAdSystemState("paused");
    }

    @Override // com.zenrolio.foundation.advertising.AdControlSite, com.zenrolio.foundation.advertising.IAdHost, com.zenrolio.foundation.advertising.IAdSequencer
    public void resumeAds() {
        setAdSystemState("resuming");
        super.resumeAds();
        setAdSystemState("resumed");
    }
}
