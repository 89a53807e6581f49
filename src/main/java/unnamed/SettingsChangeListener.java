package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;

/**
 * The settings screen's row listeners; kind picks the row. Taps on any row give the key feedback.
 * A change is stored by the row itself once accepted; the pro buttons need a purchase first.
 */
public final class SettingsChangeListener implements Preference.OnPreferenceClickListener,
        Preference.OnPreferenceChangeListener, Preference.SummaryProvider<Preference> {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsChangeListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Returns false, so the row goes on to toggle or open its dialog.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        fragment.getTouchFeedback().playFeedback();
        return false;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 3:
                // A new decimal separator takes the other one as thousands separator.
                fragment.onDecimalSeparatorChange(newValue);
                return true;
            case 7:
                // The vibration setting is cached after its first read, so the cache follows the
                // change.
                fragment.getHapticFeedbackPreferences().cachedVibrate = (Boolean) newValue;
                return true;
            case 14: {
                boolean checked = (Boolean) newValue;
                // Turning the pro buttons on needs a purchase; without one the offer opens and the
                // switch stays off.
                if (checked && !fragment.getSupportBehavior().isPurchased() && !ProFeatures.isUnlocked) {
                    fragment.showProPurchase();
                    return false;
                }
                // Set here rather than after returning, so the rows' states follow the new value.
                ((TwoStatePreference) preference).setChecked(checked);
                fragment.updatePreferenceStates();
                return false;
            }
            default:
                return true;
        }
    }

    /**
     * Kind 19: the decimal places row shows the chosen entry.
     */
    @Override
    public final CharSequence provideSummary(Preference preference) {
        return ((ListPreference) preference).getEntry();
    }
}
