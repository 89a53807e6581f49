package unnamed;

import android.app.Application;

/**
 * Hands the application to the usage log before anything logs through it.
 */
public final class ApplicationSetupStep implements AdsSetupStep {
    public final Application application;

    public ApplicationSetupStep(Application application) {
        this.application = application;
    }

    @Override
    public final void setUp() {
        Logger.INSTANCE.initialize(application);
    }
}
