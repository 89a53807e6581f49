/*
 * Holds the context, settings and repository for privacy handling. It creates two toggles, each
 * bound back to this controller with opposite flags.
 */
package unnamed;

import android.content.Context;

public final class PrivacyController {
    public final Context context;
    public boolean initialized;
    public final PrivacyToggle enabledToggle;
    public final PrivacyToggle disabledToggle;
    public final SettingsStore settings;
    public final ValueSupplier repository;

    /**
     * The BillingEventLogger argument is stored as a ValueSupplier, so it must be assignable to
     * that type. The initialized field starts false.
     */
    public PrivacyController(Context context, SettingsStore settings, BillingEventLogger repository) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;

        this.enabledToggle = new PrivacyToggle(this, true);
        this.disabledToggle = new PrivacyToggle(this, false);
    }
}
