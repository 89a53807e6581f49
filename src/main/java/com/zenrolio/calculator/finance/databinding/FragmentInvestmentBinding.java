/*
 * View binding for the investment form: cards for the invested and returned amounts, start and end
 * date cards, a results header, and the included results block, whose own views are bound through
 * IncludeInvestmentResultsBinding. bind resolves all six children from an inflated LinearLayout
 * root in a fixed order and stops at the first one missing.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.freedecimal.R;

public final class FragmentInvestmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolInputCard investedAmount;
    public final ToolInputCard returnedAmount;
    public final ToolDateCard startDate;
    public final ToolDateCard endDate;
    public final ToolResultHeader resultsTitle;
    /**
     * A nested binding rather than a view: the profit, return and annual return texts are reached
     * through it.
     */
    public final IncludeInvestmentResultsBinding results;

    public FragmentInvestmentBinding(LinearLayout rootView, ToolInputCard investedAmount, ToolInputCard returnedAmount, ToolDateCard startDate, ToolDateCard endDate, ToolResultHeader resultsTitle, IncludeInvestmentResultsBinding results) {
        this.rootView = rootView;
        this.investedAmount = investedAmount;
        this.returnedAmount = returnedAmount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.resultsTitle = resultsTitle;
        this.results = results;
    }

    public static FragmentInvestmentBinding bind(View rootView) {
        // Each found view moves id on to the next; a null at any step falls through to the throw
        // with id still naming that view, for example start_date when only the two amount cards
        // are found.
        int id = R.id.invested_amount;
        ToolInputCard investedAmount = ViewBindings.findChildViewById(rootView, id);
        if (investedAmount != null) {
            id = R.id.returned_amount;
            ToolInputCard returnedAmount = ViewBindings.findChildViewById(rootView, id);
            if (returnedAmount != null) {
                id = R.id.start_date;
                ToolDateCard startDate = ViewBindings.findChildViewById(rootView, id);
                if (startDate != null) {
                    id = R.id.end_date;
                    ToolDateCard endDate = ViewBindings.findChildViewById(rootView, id);
                    if (endDate != null) {
                        id = R.id.results_title;
                        ToolResultHeader resultsTitle = ViewBindings.findChildViewById(rootView, id);
                        if (resultsTitle != null) {
                            id = R.id.results;
                            View resultsView = ViewBindings.findChildViewById(rootView, id);
                            if (resultsView != null) {
                                // The included layout's root carries the results id; its children
                                // are resolved by the nested bind, which throws its own exception
                                // naming a missing text view before this binding is built.
                                IncludeInvestmentResultsBinding results = IncludeInvestmentResultsBinding.bind(resultsView);
                                // Casting the root to LinearLayout makes a root of any other type
                                // fail with ClassCastException.
                                return new FragmentInvestmentBinding((LinearLayout) rootView, investedAmount, returnedAmount, startDate, endDate, resultsTitle, results);
                            }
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
