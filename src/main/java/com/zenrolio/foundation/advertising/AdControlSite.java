/*
 * Sits between callers and a swappable ad host. It remembers whether ads should be running and
 * replays that state onto whichever host is currently attached.
 */
package com.zenrolio.foundation.advertising;

public class AdControlSite implements IAdControlSite, IAdHost {
    private IAdHost adHost;
    /**
     * Starts false, so a host attached before any resumeAds call is paused right away.
     */
    private boolean isRunning;

    /**
     * Pushes the remembered running state onto the current host. With no host attached, only the
     * flag changes, and it is applied when a host is set.
     */
    private void synchronizeAdHost() {
        IAdSequencer adHost = this.adHost;
        if (adHost != null) {
            if (this.isRunning) {
                adHost.resumeAds();
            } else {
                adHost.pauseAds();
            }
        }
    }

    public boolean containsSameAdHost(IAdHost host) {
        // This is an identity comparison, so an equal but distinct host object does not match.
        return host == this.adHost;
    }

    @Override // com.zenrolio.foundation.advertising.IAdHost, com.zenrolio.foundation.advertising.IAdSequencer
    public void destroyAds() {
        IAdHost adHost = this.adHost;
        if (adHost != null) {
            adHost.destroyAds();
        }
    }

    @Override // com.zenrolio.foundation.advertising.IAdHost, com.zenrolio.foundation.advertising.IAdSequencer
    public void pauseAds() {
        this.isRunning = false;
        synchronizeAdHost();
    }

    @Override // com.zenrolio.foundation.advertising.IAdHost, com.zenrolio.foundation.advertising.IAdSequencer
    public void resumeAds() {
        this.isRunning = true;
        synchronizeAdHost();
    }

    @Override // com.zenrolio.foundation.advertising.IAdControlSite
    public void setAdHost(IAdHost adHost) {
        // The outgoing host is paused before the swap so it stops showing ads. The new host, which
        // may be null, then gets the remembered state.
        IAdHost currentAdHost = this.adHost;
        if (currentAdHost != null) {
            currentAdHost.pauseAds();
        }
        this.adHost = adHost;
        synchronizeAdHost();
    }
}
