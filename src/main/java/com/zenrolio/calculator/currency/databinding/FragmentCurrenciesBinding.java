/*
 * Binds the currency list screen's view tree, whose root is a ConstraintLayout, to its list, its
 * empty-search label and its toolbar. bind either returns a binding holding all three or throws
 * NullPointerException naming the missing view.
 */
package com.zenrolio.calculator.currency.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.calculator.currency.list.ui.widget.EmptyListMessageTextView;
import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesList;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentCurrenciesBinding implements ViewBinding {
    public final CurrenciesList currenciesList;
    public final EmptyListMessageTextView emptySearchLabel;
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;

    public FragmentCurrenciesBinding(final ConstraintLayout rootView, final CurrenciesList currenciesList, final EmptyListMessageTextView emptySearchLabel, final AppToolbar toolbar) {
        this.rootView = rootView;
        this.currenciesList = currenciesList;
        this.emptySearchLabel = emptySearchLabel;
        this.toolbar = toolbar;
    }

    public static FragmentCurrenciesBinding bind(final View view) {
        // id is moved forward before each lookup, so the error names the first child that is
        // missing. For example, if currencies_list is found but empty_search_label is not, the
        // message names empty_search_label and the toolbar is never looked up.
        int id = R.id.currencies_list;
        final CurrenciesList currenciesList = (CurrenciesList)MiscUtils.findViewByIdRecursive(R.id.currencies_list, view);
        if (currenciesList != null) {
            id = R.id.empty_search_label;
            final EmptyListMessageTextView emptyListMessageTextView = (EmptyListMessageTextView)MiscUtils.findViewByIdRecursive(R.id.empty_search_label, view);
            if (emptyListMessageTextView != null) {
                id = R.id.toolbar;
                final AppToolbar appToolbar = (AppToolbar)MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                if (appToolbar != null) {
                    // The cast to ConstraintLayout happens only once all three children exist, and
                    // any other root type throws ClassCastException.
                    return new FragmentCurrenciesBinding((ConstraintLayout)view, currenciesList, emptyListMessageTextView, appToolbar);
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
