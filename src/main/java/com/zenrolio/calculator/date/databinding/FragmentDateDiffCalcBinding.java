/*
 * Binds the date-difference calculator layout: bind checks four views under a ScrollView root in
 * order (end date, result, result header, start date) and keeps three of them, dropping the header
 * once it is confirmed. The first missing view raises a NullPointerException naming it, and
 * getRoot rebuilds the root from the start-date card instead of storing it.
 */
package com.zenrolio.calculator.date.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolResultCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentDateDiffCalcBinding implements ViewBinding {

    public final ToolDateCard endDate;
    public final ToolResultCard result;
    public final ToolDateCard startDate;

    public FragmentDateDiffCalcBinding(ToolDateCard endDate, ToolResultCard result, ToolDateCard startDate) {
        this.endDate = endDate;
        this.result = result;
        this.startDate = startDate;
    }

    public static FragmentDateDiffCalcBinding bind(View rootView) {
        // The cast up front rejects a root that is not a ScrollView with ClassCastException before
        // any lookup.
        ScrollView scrollView = (ScrollView) rootView;

        int id = R.id.end_date;
        ToolDateCard toolDateCard = (ToolDateCard) MiscUtils.findViewByIdRecursive(R.id.end_date, rootView);
        if (toolDateCard != null) {
            id = R.id.result;
            ToolResultCard toolResultCard = (ToolResultCard) MiscUtils.findViewByIdRecursive(R.id.result, rootView);
            if (toolResultCard != null) {
                id = R.id.result_header;
                // The header must exist for bind to succeed, but it gets no field, so callers
                // cannot reach it through this binding.
                if (((ToolResultHeader) MiscUtils.findViewByIdRecursive(R.id.result_header, rootView)) != null) {
                    id = R.id.start_date;
                    ToolDateCard toolDateCard2 = (ToolDateCard) MiscUtils.findViewByIdRecursive(R.id.start_date, rootView);
                    if (toolDateCard2 != null) {
                        return new FragmentDateDiffCalcBinding(toolDateCard, toolResultCard, toolDateCard2);
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The layout's root, the scroll view that holds the cards.
     */
    @Override
    public ScrollView getRoot() {
        // Walks up from startDate on each call until a ScrollView is reached; a null parent on the
        // way ends in a NullPointerException.
        View view = startDate;
        while (!(view instanceof ScrollView)) {
            view = (View) view.getParent();
        }
        return (ScrollView) view;
    }
}
