package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationBase;

/**
 * Whether the person picked an issue in the feedback screen, in the default preferences under
 * "wasIssueSelected"; such a person is not asked for a rating.
 */
public final class IssueSettings {
    public final SharedPreferences preferences;

    public IssueSettings() {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationBase.getInstance());
    }

    public final boolean getIssueWasSelected() {
        return this.preferences.getBoolean("wasIssueSelected", false);
    }
}
