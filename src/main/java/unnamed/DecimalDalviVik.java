/*
 * Subclass of BaseDalviVik bound to one fixed identifier string. Its redirect shows a dialog
 * fragment through the given activity's support fragment manager.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecimalDalviVik extends BaseDalviVik {
    static {
        // Creates a Companion when the class loads and discards it.
        new Companion(null);
    }

    public DecimalDalviVik(Context context, KeyValuePreferences preferences) {
        super(context, preferences, "com.zenrolio.calculator.decimal");
    }

    @Override
    public final void showRedirect(FragmentActivity activity) {
        // The flag is set before the dialog is shown, so it is already true if show throws.
        this.redirectShown = true;
        // "DalviVikDialog" is the fragment tag the dialog is added under.
        new DalviVikDialogFragment().show(activity.getSupportFragmentManager(), "DalviVikDialog");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
