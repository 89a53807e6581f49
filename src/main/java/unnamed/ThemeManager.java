package unnamed;

public final class ThemeManager {
    public final ThemeSettings settings;

    public ThemeManager(ThemeSettings themeSettings) {
        themeSettings.getClass();
        this.settings = themeSettings;
    }

    public final void applyTheme(ThemeType themeType) {
        AppTheme appTheme;
        int ordinal = themeType.ordinal();
        // Ordinal 0 maps to PLUS_LIGHT and 1 to ALL_IN_ONE_LIGHT; any other ordinal fails.
        if (ordinal != 0) {
            if (ordinal != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            appTheme = AppTheme.ALL_IN_ONE_LIGHT;
        } else {
            appTheme = AppTheme.PLUS_LIGHT;
        }
        appTheme.getClass();
        ThemeSettings settings = this.settings;
        // Saves the choice under SavedThemeName, then publishes it to themeState.
        settings.preferences.putString("SavedThemeName", PlatformTextStyle.themeName(appTheme));
        ((ValueFlowImpl) (MutableValueFlow) settings.themeState.getValue()).updateState(null, appTheme);
    }

    public final ThemeType currentTheme() {
        // All-in-one themes map back to AICALC; every other theme maps to PLUS.
        if (PlatformTextStyle.isAllInOne(this.settings.getTheme())) {
            return ThemeType.AICALC;
        }
        return ThemeType.PLUS;
    }
}
