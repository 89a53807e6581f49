/*
 * Holds one shared SettingsValues instance created at class initialization.
 */
package unnamed;

public abstract class SettingsHolder {
   public static final SettingsValues settings = new SettingsValues();
}
