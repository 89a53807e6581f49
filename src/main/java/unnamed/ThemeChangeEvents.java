package unnamed;

public abstract class ThemeChangeEvents {
    public static AnalyticsEvent createThemeChangeEvent(AppTheme oldTheme, AppTheme newTheme) {
        java.util.Objects.requireNonNull(oldTheme);
        // Only oldTheme is checked up front; a null newTheme fails on its logName read instead.
        return new AnalyticsEvent("ThemeChange", new LogParam("old", oldTheme.logName), new LogParam("new", newTheme.logName, null));
    }

    public static AnalyticsEvent createThemeChangeDismissEvent(AppTheme currentTheme) {
        java.util.Objects.requireNonNull(currentTheme);
        return new AnalyticsEvent("ThemeChangeDismiss", new LogParam("current", currentTheme.logName));
    }
}
