/*
 * View binding for one legend entry, a label with its value, used twice by
 * ViewFinanceDonutResultBinding. Its root stays a plain View, so bind accepts a root of any type.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.calculator.freedecimal.R;

public final class IncludeFinanceLegendEntryBinding implements ViewBinding {
    public final View rootView;
    public final TextView label;
    public final TextView value;

    public IncludeFinanceLegendEntryBinding(View rootView, TextView label, TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    public static IncludeFinanceLegendEntryBinding bind(View rootView) {
        // The label is checked first, so when both are missing the exception names label; lookups
        // are scoped to this entry's root, which keeps the ids of two entries apart.
        int id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                return new IncludeFinanceLegendEntryBinding(rootView, label, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
