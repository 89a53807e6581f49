/*
 * View binding for the VAT form: two input cards for the amount and the rate, a check card for
 * whether tax is included, a result header and a FinanceDonutResultView that shows the result.
 * bind resolves the five children from an inflated LinearLayout root and fails on the first one
 * absent.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.calculator.designshared.ui.ToolCheckCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView;
import com.zenrolio.calculator.freedecimal.R;

public final class FragmentVatBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolInputCard amountInput;
    public final ToolInputCard vatRateInput;
    public final ToolCheckCard taxIncludedCard;
    public final ToolResultHeader resultTitle;
    /**
     * Bound as the custom view itself, not through a nested binding, so this binding holds no
     * handles to the views inside it.
     */
    public final FinanceDonutResultView resultView;

    public FragmentVatBinding(LinearLayout rootView, ToolInputCard amountInput, ToolInputCard vatRateInput, ToolCheckCard taxIncludedCard, ToolResultHeader resultTitle, FinanceDonutResultView resultView) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.vatRateInput = vatRateInput;
        this.taxIncludedCard = taxIncludedCard;
        this.resultTitle = resultTitle;
        this.resultView = resultView;
    }

    public static FragmentVatBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing view: if
        // vat_rate_input is absent, amount_input is found and the message names vat_rate_input.
        int id = R.id.amount_input;
        ToolInputCard amountInput = ViewBindings.findChildViewById(rootView, id);
        if (amountInput != null) {
            id = R.id.vat_rate_input;
            ToolInputCard vatRateInput = ViewBindings.findChildViewById(rootView, id);
            if (vatRateInput != null) {
                id = R.id.tax_included_card;
                ToolCheckCard taxIncludedCard = ViewBindings.findChildViewById(rootView, id);
                if (taxIncludedCard != null) {
                    id = R.id.result_title;
                    ToolResultHeader resultTitle = ViewBindings.findChildViewById(rootView, id);
                    if (resultTitle != null) {
                        id = R.id.result_view;
                        FinanceDonutResultView resultView = ViewBindings.findChildViewById(rootView, id);
                        if (resultView != null) {
                            // All five views were found; the root must be a LinearLayout or this
                            // cast throws.
                            return new FragmentVatBinding((LinearLayout) rootView, amountInput, vatRateInput, taxIncludedCard, resultTitle, resultView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
