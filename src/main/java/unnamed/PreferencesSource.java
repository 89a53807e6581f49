package unnamed;

/**
 * Where a settings screen or dialog was opened from, as the analytics events name it: the
 * settings screen, or a button or an indicator of the calculator.
 */
public enum PreferencesSource {
    SETTINGS("settings"),
    BUTTON("button"),
    INDICATOR("indicator");

    public final String analyticsName;

    PreferencesSource(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
