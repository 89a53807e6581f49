/*
 * Interface for a source that supplies an ExecutionContext through getSettings.
 */
package unnamed;

public interface SettingsProvider3 {

    ExecutionContext getSettings();
}
