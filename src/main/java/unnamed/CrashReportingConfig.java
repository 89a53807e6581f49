/*
 * Holds one shared menu category labelled "Crashes", built with null and false.
 */
package unnamed;

public abstract class CrashReportingConfig {

    public static final MenuCategory CRASHES_EVENT = new MenuCategory("Crashes", null,
            false);
}
