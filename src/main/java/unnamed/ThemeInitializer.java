package unnamed;

import android.app.Application;

/**
 * Settles the calculator's theme at start: the first launch stores the theme it gets, so every
 * screen reads the same one.
 */
public final class ThemeInitializer implements AdsSetupStep {
    public final Application application;
    public final ThemeManager themeManager;

    public ThemeInitializer(Application application, ThemeManager themeManager) {
        this.application = application;
        this.themeManager = themeManager;
    }

    @Override
    public final void setUp() {
        themeManager.getTheme();
    }
}
