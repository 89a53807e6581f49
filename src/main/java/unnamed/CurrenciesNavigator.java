/*
 * Opens the currencies screen from a fragment, handing over the initial calculation inside a
 * CurrenciesScreenKey under the "extra.key" extra. The launcher's flag lets only the first open
 * call on a navigator start it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.currency.list.CurrenciesActivity;
import com.zenrolio.calculator.currency.list.CurrenciesScreenKey;

public final class CurrenciesNavigator implements CurrenciesRouter {

    public final Activity activity;
    public final FragmentLauncher launcher;

    public CurrenciesNavigator(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.launcher = new FragmentLauncher(fragment);
    }

    @Override
    public final void open(CurrencyArgs initialCalculation) {
        CurrenciesActivity.Companion companion = CurrenciesActivity.Companion;
        CurrenciesScreenKey currenciesScreenKey = new CurrenciesScreenKey(initialCalculation);
        companion.getClass();
        // The intent uses the activity as its context but is started through the fragment.
        Intent putExtra = new Intent(activity, CurrenciesActivity.class).putExtra("extra.key", currenciesScreenKey);
        FragmentLauncher fragmentLauncher = this.launcher;
        // Only the first request starts the screen
        if (fragmentLauncher.launched) {
            return;
        }
        fragmentLauncher.fragment.startActivity(putExtra);
        // Set only after startActivity returns, so a call that throws leaves the next open free to
        // retry.
        fragmentLauncher.launched = true;
    }
}
