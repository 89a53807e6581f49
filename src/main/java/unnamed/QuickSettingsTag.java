/*
 * Builds an event named "QuickSettings" followed by settingName, so "Theme" gives
 * "QuickSettingsTheme".
 */
package unnamed;

public final class QuickSettingsTag extends AnalyticsEvent {
    public QuickSettingsTag(final String settingName) {
        super("QuickSettings".concat(settingName));
    }
}
