/*
 * Binds the currency input row: a code label, the container around it, the currency icon, the
 * input text view and a horizontally scrolling expression container. bind finds each child under
 * the given root in turn and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it builds the binding, keeping the root as a plain View for getRoot.
 */
package com.zenrolio.aicalc.feature.converter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyIconView;
import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyInputTextView;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCurrencyLayoutBinding implements ViewBinding {

    public final TextView currencyCode;
    public final LinearLayout currencyContainer;
    public final CurrencyIconView currencyIcon;
    public final CurrencyInputTextView currencyInput;
    public final RightAlignedHorizontalScrollView expressionContainer;
    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * Arguments are stored as given with no null checks. Only bind guarantees that every field is
     * non-null; a direct caller can pass nulls.
     */
    public ViewCurrencyLayoutBinding(View rootView, TextView currencyCode, LinearLayout currencyContainer, CurrencyIconView currencyIcon, CurrencyInputTextView currencyInput, RightAlignedHorizontalScrollView expressionContainer) {
        this.rootView = rootView;
        this.currencyCode = currencyCode;
        this.currencyContainer = currencyContainer;
        this.currencyIcon = currencyIcon;
        this.currencyInput = currencyInput;
        this.expressionContainer = expressionContainer;
    }

    /**
     * Lookup order is currency_code, currency_container, currency_icon, currency_input,
     * expression_container. If both currency_icon and expression_container are absent, the message
     * names only currency_icon, because bind stops at the first failure.
     */
    public static ViewCurrencyLayoutBinding bind(View view) {
        TextView currencyCode = (TextView) ViewBindings.findChildViewById(view, R.id.currency_code);
        if (currencyCode == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_code)));
            return null;
        }

        // Each cast assumes the layout declares the id with a compatible class. A view of another
        // type under the same id throws ClassCastException rather than the NullPointerException
        // used for absent views.
        LinearLayout currencyContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.currency_container);
        if (currencyContainer == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_container)));
            return null;
        }

        CurrencyIconView currencyIcon = (CurrencyIconView) ViewBindings.findChildViewById(view, R.id.currency_icon);
        if (currencyIcon == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_icon)));
            return null;
        }

        CurrencyInputTextView currencyInput = (CurrencyInputTextView) ViewBindings.findChildViewById(view, R.id.currency_input);
        if (currencyInput == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_input)));
            return null;
        }

        RightAlignedHorizontalScrollView expressionContainer = (RightAlignedHorizontalScrollView) ViewBindings.findChildViewById(view, R.id.expression_container);
        if (expressionContainer == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expression_container)));
            return null;
        }

        // Reached only after all five lookups succeed.
        return new ViewCurrencyLayoutBinding(view, currencyCode, currencyContainer, currencyIcon, currencyInput, expressionContainer);
    }

}
