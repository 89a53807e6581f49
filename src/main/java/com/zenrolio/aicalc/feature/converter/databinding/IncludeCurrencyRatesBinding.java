/*
 * Binds the currency-rates block: two CurrencyLayout rows, a rate text view and an update-date
 * view, all found under the given root. FragmentConverterBinding.bind calls bind with its
 * currencies_layout child, so failures here surface while the whole converter screen is being
 * bound. bind checks five children in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource. The constructor then receives four of those children
 * together with the root, which is kept as a plain View for getRoot.
 */
package com.zenrolio.aicalc.feature.converter.databinding;

import android.view.View;
import android.widget.Space;

import com.zenrolio.aicalc.feature.converter.ui.widget.CurrenciesLayout;
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyLayout;
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyRateTextView;
import com.zenrolio.aicalc.feature.converter.ui.widget.UpdateDateView;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCurrencyRatesBinding implements ViewBinding {


    public final CurrencyLayout bottom;
    public final CurrencyRateTextView rate;
    public final CurrencyLayout top;
    public final UpdateDateView updateDate;

    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Parameter order is bottom, rate, top, update date. bottom and top share the CurrencyLayout
     * type, so swapping them still compiles.
     */
    public IncludeCurrencyRatesBinding(View rootView, CurrencyLayout currencyBottom, CurrencyRateTextView currencyRate, CurrencyLayout currencyTop, UpdateDateView updateDateView) {
        this.rootView = rootView;
        this.bottom = currencyBottom;
        this.rate = currencyRate;
        this.top = currencyTop;
        this.updateDate = updateDateView;
    }

    /**
     * Ids are reported in lookup order. For example, if currency_top is absent, currency_bottom
     * and currency_rate are found first, and the exception then names currency_top.
     */
    public static IncludeCurrencyRatesBinding bind(View view){
        CurrencyLayout currencyBottom = (CurrencyLayout) ViewBindings.findChildViewById(view, R.id.currency_bottom);
        if(currencyBottom == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_bottom)));
            return null;
        }
        CurrencyRateTextView currencyRateTextView = (CurrencyRateTextView) ViewBindings.findChildViewById(view, R.id.currency_rate);
        if(currencyRateTextView == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_rate)));
            return null;
        }
        CurrencyLayout currencyTop = (CurrencyLayout) ViewBindings.findChildViewById(view, R.id.currency_top);
        if(currencyTop == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_top)));
            return null;
        }
        UpdateDateView updateDateView = (UpdateDateView) ViewBindings.findChildViewById(view, R.id.update_date);
        if(updateDateView == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.update_date)));
            return null;
        }
        // update_date_spacer must also be present. If it is absent, bind fails the same way as for
        // any other required child.
        Space updateDateSpacer = (Space) ViewBindings.findChildViewById(view, R.id.update_date_spacer);
        if(updateDateSpacer == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.update_date_spacer)));
            return null;
        }
        CurrenciesLayout currenciesLayout = (CurrenciesLayout) view;
        return new IncludeCurrencyRatesBinding(view, currencyBottom, currencyRateTextView, currencyTop, updateDateView);
    }
}
