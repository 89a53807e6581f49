/*
 * Binds the converter fragment's view tree, whose root is a SwipeRefreshLayout, to typed
 * references: the nested currency-rates block, the keypad and the toolbar. bind checks the
 * children in a fixed order. It either returns a full binding or throws NullPointerException
 * naming the first view it could not find.
 */
package com.zenrolio.calculator.currency.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentConverterBinding implements ViewBinding {
    public final IncludeCurrencyRatesBinding currenciesLayout;
    public final KeypadLayout keypadLayout;
    public final SwipeRefreshLayout rootView;
    public final AppToolbar toolbar;

    public FragmentConverterBinding(final IncludeCurrencyRatesBinding currenciesLayout, final KeypadLayout keypadLayout, final SwipeRefreshLayout rootView, final AppToolbar toolbar) {
        this.currenciesLayout = currenciesLayout;
        this.keypadLayout = keypadLayout;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static FragmentConverterBinding bind(final View view) {
        // Tracks which id failed so the message names it. For example, if currencies_layout and
        // keypad_layout are found but the toolbar is not, id becomes R.id.toolbar and the message
        // ends with a name such as package:id/toolbar.
        int id = R.id.currencies_layout;
        final View viewByIdRecursive = MiscUtils.findViewByIdRecursive(R.id.currencies_layout, view);
        if (viewByIdRecursive != null) {
            // The nested binding checks its own four children and throws its own error if any of
            // them is absent.
            final IncludeCurrencyRatesBinding includeCurrencyRatesBinding = IncludeCurrencyRatesBinding.bind(viewByIdRecursive);
            final KeypadLayout keypadLayout = (KeypadLayout)MiscUtils.findViewByIdRecursive(R.id.keypad_layout, view);
            if (keypadLayout != null) {
                // The root is cast only after the keypad is found, and a root of another type
                // throws ClassCastException.
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view;
                final AppToolbar appToolbar = (AppToolbar)MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                if (appToolbar != null) {
                    return new FragmentConverterBinding(includeCurrencyRatesBinding, keypadLayout, swipeRefreshLayout, appToolbar);
                }
                id = R.id.toolbar;
            } else {
                id = R.id.keypad_layout;
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
