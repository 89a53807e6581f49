package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

/**
 * Runs when a debug menu text entry is tapped.
 */
public interface PreferenceClickListener {
    void onPreferenceClick(FragmentActivity activity, Preference preference);
}
