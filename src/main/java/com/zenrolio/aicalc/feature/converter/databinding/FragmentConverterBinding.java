/*
 * Wraps the converter screen's view tree in typed references. bind finds the currency-rates block,
 * the keypad and the toolbar under the given root, binds the rates block through
 * IncludeCurrencyRatesBinding.bind, and hands everything to the constructor. The root itself is
 * the swipe-refresh container, so when the binding comes from bind, getRoot and swipeRefresh
 * return the same object. If a required child cannot be found, bind ends with a
 * NullPointerException naming that view's resource.
 */
package com.zenrolio.aicalc.feature.converter.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConverterBinding implements ViewBinding {

    public final IncludeCurrencyRatesBinding currencyRates;
    public final KeypadLayout keypad;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppToolbar toolbar;
    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * The parameter named root is stored in swipeRefresh. rootView is kept separately and is what
     * getRoot returns.
     */
    public FragmentConverterBinding(View rootView, IncludeCurrencyRatesBinding currencyRates, KeypadLayout keypad, SwipeRefreshLayout root, AppToolbar toolbar) {
        this.rootView = rootView;
        this.currencyRates = currencyRates;
        this.keypad = keypad;
        this.swipeRefresh = root;
        this.toolbar = toolbar;
    }

    public static FragmentConverterBinding bind(View view) {
        int id = R.id.currencies_layout;
        View currencies_layout = ViewBindings.findChildViewById(view, R.id.currencies_layout);
        if (currencies_layout == null) {
            id = R.id.currencies_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // The nested binding runs its own checks, so an absent child inside the rates block fails
        // here, before the keypad is looked up.
        IncludeCurrencyRatesBinding includeCurrencyRatesBinding = IncludeCurrencyRatesBinding.bind(currencies_layout);
        KeypadLayout keypadLayoutBinding = (KeypadLayout) ViewBindings.findChildViewById(view, R.id.keypad_layout);
        if(keypadLayoutBinding == null){
            id = R.id.keypad_layout;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // The root must itself be a SwipeRefreshLayout. Any other view type throws
        // ClassCastException here.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        AppToolbar appToolbarBinding = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if(appToolbarBinding == null){
            id = R.id.toolbar;
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        return new FragmentConverterBinding(view, includeCurrencyRatesBinding, keypadLayoutBinding, swipeRefreshLayout, appToolbarBinding);
    }

}
