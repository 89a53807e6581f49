/*
 * Binds the currency-rates block, whose root is a CurrenciesLayout, to its top and bottom currency
 * rows, its rate text and its update-date view. FragmentConverterBinding uses it for the view
 * found under currencies_layout. bind either returns a binding with all four children or throws
 * NullPointerException naming the missing one.
 */
package com.zenrolio.calculator.currency.databinding;

import android.view.View;

import com.zenrolio.aicalc.feature.converter.ui.widget.CurrenciesLayout;
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyLayout;
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyRateTextView;
import com.zenrolio.aicalc.feature.converter.ui.widget.UpdateDateView;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeCurrencyRatesBinding implements ViewBinding {
    public final CurrencyLayout currencyBottom;
    public final CurrencyRateTextView currencyRate;
    public final CurrencyLayout currencyTop;
    public final CurrenciesLayout rootView;
    public final UpdateDateView updateDate;

    public IncludeCurrencyRatesBinding(final CurrenciesLayout rootView, final CurrencyLayout currencyBottom, final CurrencyRateTextView currencyRate, final CurrencyLayout currencyTop, final UpdateDateView updateDate) {
        this.rootView = rootView;
        this.currencyBottom = currencyBottom;
        this.currencyRate = currencyRate;
        this.currencyTop = currencyTop;
        this.updateDate = updateDate;
    }

    public static IncludeCurrencyRatesBinding bind(final View view) {
        // The lookup order is currency_bottom, currency_rate, currency_top, then update_date. For
        // example, if the first two are found and currency_top is missing, id is R.id.currency_top
        // at the throw and update_date is never searched.
        int id = R.id.currency_bottom;
        final CurrencyLayout currencyLayout = (CurrencyLayout)MiscUtils.findViewByIdRecursive(R.id.currency_bottom, view);
        if (currencyLayout != null) {
            id = R.id.currency_rate;
            final CurrencyRateTextView currencyRateTextView = (CurrencyRateTextView)MiscUtils.findViewByIdRecursive(R.id.currency_rate, view);
            if (currencyRateTextView != null) {
                id = R.id.currency_top;
                final CurrencyLayout currencyLayout2 = (CurrencyLayout)MiscUtils.findViewByIdRecursive(R.id.currency_top, view);
                if (currencyLayout2 != null) {
                    id = R.id.update_date;
                    final UpdateDateView updateDateView = (UpdateDateView)MiscUtils.findViewByIdRecursive(R.id.update_date, view);
                    if (updateDateView != null) {
                        // The view passed in becomes the root, and casting it to CurrenciesLayout
                        // throws ClassCastException if it is another type. Arguments follow the
                        // constructor order, with bottom before rate and rate before top.
                        return new IncludeCurrencyRatesBinding((CurrenciesLayout)view, currencyLayout, currencyRateTextView, currencyLayout2, updateDateView);
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public CurrenciesLayout getRoot() {
        return rootView;
    }
}
