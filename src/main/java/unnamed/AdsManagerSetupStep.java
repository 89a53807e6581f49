package unnamed;

import ads.AdsManager;

/**
 * Starts the ads manager with the application: the step makes the application create and start it.
 */
public final class AdsManagerSetupStep implements AdsSetupStep {
    public final AdsManager adsManager;

    public AdsManagerSetupStep(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public final void setUp() {
        adsManager.start();
    }
}
