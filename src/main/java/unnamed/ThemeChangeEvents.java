package unnamed;

public abstract class ThemeChangeEvents {
    public static AnalyticsEvent createThemeChangeEvent(ThemeType oldTheme, ThemeType newTheme) {
        java.util.Objects.requireNonNull(oldTheme);
        // Only oldTheme is checked up front; a null newTheme fails on its key read instead.
        return new AnalyticsEvent("ThemeChange", new LogParam("old", oldTheme.key), new LogParam("new", newTheme.key));
    }

    public static AnalyticsEvent createThemeChangeDismissEvent(ThemeType currentTheme) {
        java.util.Objects.requireNonNull(currentTheme);
        return new AnalyticsEvent("ThemeChangeDismiss", new LogParam("current", currentTheme.key));
    }
}
