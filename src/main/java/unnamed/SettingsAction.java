/*
 * Settings callback bound to a fragment and an action id, which is checked on each invoke. Id 0
 * reads the "extra.placement" serializable from the fragment's arguments and returns it as a
 * PreferencesSource. Every other id plays touch feedback, opens the pro purchase screen and
 * returns Unit.
 */
package unnamed;

import android.util.Log;

import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0 {
    public final int actionId;
    public final SettingsFragment fragment;

    public SettingsAction(SettingsFragment settingsFragment, int i) {
        this.actionId = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                // requireArguments throws if the fragment has no arguments, and a value of another
                // type fails the PreferencesSource cast.
                Serializable serializable = settingsFragment.requireArguments().getSerializable("extra.placement");
                return (PreferencesSource) serializable;
            case 1:
                SettingsFragment.Companion companion2 = SettingsFragment.Companion;
                settingsFragment.getTouchFeedback().playFeedback();
                // Being already purchased only produces a warning; the purchase screen is still
                // shown afterwards.
                if (settingsFragment.getSupportBehavior().isPurchased()) {
                    Log.w("PreferenceFragment", "Already purchased, should not be clickable when disabled");
                }
                settingsFragment.showProPurchase();
                return unit;
            // Ids other than 0 and 1 take the same path as 1; for example, id 5 also opens the pro
            // purchase screen.
            default:
                SettingsFragment.Companion companion3 = SettingsFragment.Companion;
                settingsFragment.getTouchFeedback().playFeedback();
                if (settingsFragment.getSupportBehavior().isPurchased()) {
                    Log.w("PreferenceFragment", "Already purchased, should not be clickable when disabled");
                }
                settingsFragment.showProPurchase();
                return unit;
        }
    }
}
