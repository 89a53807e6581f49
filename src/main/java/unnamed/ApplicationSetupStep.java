package unnamed;

import android.app.Application;

/**
 * Starts the usage log for this run of the application.
 */
public final class ApplicationSetupStep implements AdsSetupStep {
    public final Application application;

    public ApplicationSetupStep(Application application) {
        this.application = application;
    }

    @Override
    public final void setUp() {
        Logger.INSTANCE.initialize(application);
        Logger.INSTANCE.startSession(application);
    }
}
