/*
 * Binds the add/subtract date calculator layout: bind checks seven required views under a
 * ScrollView root in a fixed order and hands them to the constructor, which keeps them as public
 * fields. The first missing view stops the chain and raises a NullPointerException naming its
 * resource. The root itself is not stored; getRoot finds it again by walking up from the
 * start-date card, so it relies on that card still sitting under its ScrollView.
 */
package com.zenrolio.calculator.date.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.calculator.date.ui.DateOperationSelector;
import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentDateAddsubCalcBinding implements ViewBinding {

    public final ToolInputCard days;
    public final ToolInputCard months;
    public final DateOperationSelector operation;
    public final ToolResultCard result;
    public final ToolResultHeader resultHeader;
    public final ToolDateCard startDate;
    public final ToolInputCard years;

    public FragmentDateAddsubCalcBinding(ToolInputCard days, ToolInputCard months, DateOperationSelector operation, ToolResultCard result, ToolResultHeader resultHeader, ToolDateCard startDate, ToolInputCard years) {
        this.days = days;
        this.months = months;
        this.operation = operation;
        this.result = result;
        this.resultHeader = resultHeader;
        this.startDate = startDate;
        this.years = years;
    }

    public static FragmentDateAddsubCalcBinding bind(View rootView) {
        // The cast comes first, so a root of any other type fails with ClassCastException before
        // any lookup; the local is not used afterwards.
        ScrollView scrollView = (ScrollView) rootView;

        // id is set to each lookup's id before that lookup, so after a failure it holds the
        // missing view's id; for example, with days and months present but operation absent, the
        // message names operation.
        int id = R.id.days;
        ToolInputCard toolInputCard = (ToolInputCard) MiscUtils.findViewByIdRecursive(R.id.days, rootView);
        if (toolInputCard != null) {
            id = R.id.months;
            ToolInputCard toolInputCard3 = (ToolInputCard) MiscUtils.findViewByIdRecursive(R.id.months, rootView);
            if (toolInputCard3 != null) {
                id = R.id.operation;
                DateOperationSelector dateOperationSelector = (DateOperationSelector) MiscUtils.findViewByIdRecursive(R.id.operation, rootView);
                if (dateOperationSelector != null) {
                    id = R.id.result;
                    ToolResultCard toolResultCard = (ToolResultCard) MiscUtils.findViewByIdRecursive(R.id.result, rootView);
                    if (toolResultCard != null) {
                        id = R.id.result_header;
                        ToolResultHeader toolResultHeader = (ToolResultHeader) MiscUtils.findViewByIdRecursive(R.id.result_header, rootView);
                        if (toolResultHeader != null) {
                            id = R.id.start_date;
                            ToolDateCard toolDateCard = (ToolDateCard) MiscUtils.findViewByIdRecursive(R.id.start_date, rootView);
                            if (toolDateCard != null) {
                                id = R.id.years;
                                ToolInputCard toolInputCard2 = (ToolInputCard) MiscUtils.findViewByIdRecursive(R.id.years, rootView);
                                if (toolInputCard2 != null) {
                                    // Arguments follow the constructor order: days, months,
                                    // operation, result, header, start date, years; the variable
                                    // numbering (toolInputCard3 for months, toolInputCard2 for
                                    // years) does not follow that order.
                                    return new FragmentDateAddsubCalcBinding(toolInputCard, toolInputCard3, dateOperationSelector, toolResultCard, toolResultHeader, toolDateCard, toolInputCard2);
                                }
                            }
                        }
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
        // Climbs getParent from startDate on every call and returns the nearest ScrollView
        // ancestor, which is the bound root when no other ScrollView lies between them; a null
        // parent on the way ends in a NullPointerException.
        View view = startDate;
        while (!(view instanceof ScrollView)) {
            view = (View) view.getParent();
        }
        return (ScrollView) view;
    }
}
