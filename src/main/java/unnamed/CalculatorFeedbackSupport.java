/*
 * Sets up PurchaseState for this calculator: a remove-ads purchase screen built from the app's
 * strings, the feedback theme, and false for every variant check.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import app.purchase.ProductIds;

/**
 * The decimal calculator's support side: feedback on the feedback theme, and the remove-ads
 * purchase offered from it. This edition is none of the photo, notebook or other variants.
 */
public final class CalculatorFeedbackSupport extends PurchaseState {

    public CalculatorFeedbackSupport(AppStatus appState, ThemeManager calculatorSettings) {
        super(appState, calculatorSettings);
    }

    @Override
    public PurchaseConfig getPurchaseConfig(String placement) {
        // Strings are read from the application instance on each call, so they follow its current
        // resources.
        Context context = ApplicationBase.getInstance();
        String appName = context.getString(R.string.app_name_cp_long);
        // The long app name is passed both as a resource id and as text formatted into the
        // support-us summary. The placement is passed through unchanged, and the four nulls leave
        // those config slots empty.
        return new PurchaseConfig(ProductIds.REMOVE_ADS, R.string.app_name_cp_long, context.getString(R.string.purchase_no_ads), context.getString(R.string.purchase_no_ads_summary), context.getString(R.string.purchase_support_us_summary, appName), placement, R.style.Theme_Purchase, R.style.Theme_Dialog_NoInternet, null, null, null, null, true);
    }

    @Override
    public int getTheme() {
        return R.style.Theme_Feedback;
    }

    @Override
    public boolean isNotebookVariant() {
        return false;
    }

    @Override
    public boolean isRaVariant() {
        return false;
    }

    public boolean isPhVariant() {
        return false;
    }

    public boolean isPrVariant() {
        return false;
    }
}
