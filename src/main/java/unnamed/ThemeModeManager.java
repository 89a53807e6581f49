package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ThemeModeManager {
    public final ThemeManager settings;

    public ThemeModeManager(ThemeManager themeSettings) {
        themeSettings.getClass();
        this.settings = themeSettings;
    }

    public final void applyTheme(ThemeMode themeMode) {
        ThemeType appTheme;
        int ordinal = themeMode.ordinal();
        // Ordinal 0 maps to the classic light theme and 1 to ALL_IN_ONE_LIGHT; any other ordinal
        // fails.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            appTheme = ThemeType.ALL_IN_ONE_LIGHT;
        } else {
            appTheme = ThemeType.DIGITAL_CALCULATOR_LIGHT;
        }
        appTheme.getClass();
        ThemeManager settings = this.settings;
        // Saves the choice under SavedThemeName, then publishes it to the theme flow.
        settings.preferences.putString("SavedThemeName", appTheme.key);
        ((MutableStateFlow) settings.lazyValue.getValue()).setValue(appTheme);
    }

    public final ThemeMode currentTheme() {
        // All-in-one themes map back to AICALC; every other theme maps to CALCPLUS.
        if (this.settings.getTheme().family == CalculatorThemeFamily.ALL_IN_ONE) {
            return ThemeMode.AICALC;
        }
        return ThemeMode.CALCPLUS;
    }
}
