package unnamed;

import android.util.Log;

import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;

import java.io.Serializable;

/**
 * One callback class serves several settings actions, and actionId picks which one runs.
 */
public final class SettingsAction implements gl1 {
    public final int actionId;
    public final SettingsFragment fragment;

    public SettingsAction(SettingsFragment settingsFragment, int i) {
        this.actionId = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        be4 unit = be4.a;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                Serializable serializable = settingsFragment.requireArguments().getSerializable("extra.placement");
                // A missing argument returns null, and a value of another type throws
                // ClassCastException.
                return (SettingsPlacement) serializable;
            // Case 1 and every other id run the same steps.
            case 1:
                SettingsFragment.Companion companion2 = SettingsFragment.Companion;
                settingsFragment.getTouchFeedback().perform();
                // An existing purchase only logs a warning, and the purchase screen is still
                // shown.
                if (((PurchaseState) settingsFragment.getSupportBehavior()).isPurchased()) {
                    Log.w("PreferenceFragment", "Already purchased, should not be clickable when disabled");
                }
                settingsFragment.showProPurchase();
                return unit;
            default:
                SettingsFragment.Companion companion3 = SettingsFragment.Companion;
                settingsFragment.getTouchFeedback().perform();
                if (((PurchaseState) settingsFragment.getSupportBehavior()).isPurchased()) {
                    Log.w("PreferenceFragment", "Already purchased, should not be clickable when disabled");
                }
                settingsFragment.showProPurchase();
                return unit;
        }
    }
}
