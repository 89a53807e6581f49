/*
 * Binds the currency-list screen to typed fields for the list, the empty-search label and the
 * toolbar; its root must be a ConstraintLayout. bind looks up the three children in order and
 * passes them, with the cast root, to the constructor. getRoot returns that same root.
 */
package com.zenrolio.aicalc.feature.converter.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.feature.converter.list.ui.widget.EmptyListMessageTextView;
import com.zenrolio.aicalc.feature.converter.list.ui.widget.recyclerview.CurrenciesList;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCurrenciesBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CurrenciesList list;
    public final EmptyListMessageTextView emptySearchLabel;
    public final AppToolbar toolbar;

    public FragmentCurrenciesBinding(ConstraintLayout root, CurrenciesList list, EmptyListMessageTextView emptySearchLabel, AppToolbar toolbar) {
        this.root = root;
        this.list = list;
        this.emptySearchLabel = emptySearchLabel;
        this.toolbar = toolbar;
    }

    /**
     * Each lookup is checked before the next one runs. When several ids are absent, the exception
     * names the first of currencies_list, empty_search_label and toolbar, using the full resource
     * name of the form package:id/currencies_list.
     */
    public static FragmentCurrenciesBinding bind(View view) {
        CurrenciesList currenciesList = (CurrenciesList) ViewBindings.findChildViewById(view, R.id.currencies_list);
        if(currenciesList == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currencies_list)));
            return null;
        }
        EmptyListMessageTextView emptyListMessageTextView = (EmptyListMessageTextView) ViewBindings.findChildViewById(view, R.id.empty_search_label);
        if(emptyListMessageTextView == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_search_label)));
            return null;
        }
        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if(appToolbar == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
            return null;
        }
        // Casting the root throws ClassCastException if the layout's top view is of another type.
        // The cast view is both the root field and the getRoot result.
        return new FragmentCurrenciesBinding((ConstraintLayout) view, currenciesList, emptyListMessageTextView, appToolbar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
