/*
 * Holds an application context and settings. fetcher and sessionStore start as null and
 * initialized as false, and policy starts as DefaultsHolder2.DEFAULT.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder2 {
    public final Context appContext;
    public final ConfigSettings settings;
    public PreviewingGraphLoader fetcher;
    public MemoizedSupplierHolder sessionStore;
    public boolean initialized;
    public DefaultsHolder2 policy;

    public ConfigHolder2(Context appContext, ConfigSettings settings) {
        // Keeping the application context instead of the one passed in avoids holding an Activity
        // alive for the holder's lifetime.
        this.appContext = appContext.getApplicationContext();
        this.settings = settings;
        this.policy = DefaultsHolder2.DEFAULT;
    }
}
