package unnamed;

public abstract class ThemeChangeEvents {
    public static AnalyticsEvent createThemeChangeEvent(AppTheme oldTheme, AppTheme newTheme) {
        java.util.Objects.requireNonNull(oldTheme);
        // Only oldTheme is checked up front; a null newTheme fails on its logName read instead.
        return new AnalyticsEvent("ThemeChange", LogParamFactory.create(LogParam.Companion, "old", oldTheme.logName, null), new LogParam("new", newTheme.logName, null));
    }

    public static AnalyticsEvent createThemeChangeDismissEvent(AppTheme currentTheme) {
        java.util.Objects.requireNonNull(currentTheme);
        return new AnalyticsEvent("ThemeChangeDismiss", LogParamFactory.create(LogParam.Companion, "current", currentTheme.logName, null));
    }
}
