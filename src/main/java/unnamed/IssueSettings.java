/*
 * Reads the issueWasSelected flag from the app's default SharedPreferences through a
 * PreferenceDelegate built once in the constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationBase;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class IssueSettings {
    public static final KProperty[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(IssueSettings.class, "issueWasSelected", "getIssueWasSelected()Z", 0)};
    public final PreferenceDelegate issueWasSelectedPref;

    public IssueSettings() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationBase.getInstance());
        this.issueWasSelectedPref = new PreferenceDelegate(new DispatchFunction(22), preferences, 2);
    }

    public final boolean getIssueWasSelected() {
        // propertyDelegates[0] names the property for the delegate. The result is unboxed, so a
        // null value would throw a NullPointerException.
        return (Boolean) this.issueWasSelectedPref.getValue(this, propertyDelegates[0]);
    }
}
