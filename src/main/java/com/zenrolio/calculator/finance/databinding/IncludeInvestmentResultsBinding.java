/*
 * View binding for the investment results block: three text views for profit, return and annual
 * return under a LinearLayout root. FragmentInvestmentBinding calls bind with the view it found
 * under the results id and keeps what it returns as its results field.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.calculator.freedecimal.R;

public final class IncludeInvestmentResultsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView profitText;
    public final TextView returnText;
    public final TextView annualReturnText;

    public IncludeInvestmentResultsBinding(LinearLayout rootView, TextView profitText, TextView returnText, TextView annualReturnText) {
        this.rootView = rootView;
        this.profitText = profitText;
        this.returnText = returnText;
        this.annualReturnText = annualReturnText;
    }

    public static IncludeInvestmentResultsBinding bind(View rootView) {
        // Lookups run profit, return, annual return; the exception names the first one not found,
        // and the root must be a LinearLayout or the final cast throws ClassCastException.
        int id = R.id.profit_text;
        TextView profitText = ViewBindings.findChildViewById(rootView, id);
        if (profitText != null) {
            id = R.id.return_text;
            TextView returnText = ViewBindings.findChildViewById(rootView, id);
            if (returnText != null) {
                id = R.id.annual_return_text;
                TextView annualReturnText = ViewBindings.findChildViewById(rootView, id);
                if (annualReturnText != null) {
                    return new IncludeInvestmentResultsBinding((LinearLayout) rootView, profitText, returnText, annualReturnText);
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
