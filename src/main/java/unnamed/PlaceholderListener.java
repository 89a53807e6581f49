/*
 * Implements AppSettingsSource with no members of its own.
 */
package unnamed;

public final class PlaceholderListener implements AppSettingsSource {
}
