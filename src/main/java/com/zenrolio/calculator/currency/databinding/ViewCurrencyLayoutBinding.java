/*
 * Binds one currency row to its code text, container, icon, input text and the horizontal scroll
 * view that holds the expression. bind checks the five children in that order. It returns a
 * binding holding them together with the root as given, or throws NullPointerException naming the
 * first missing child.
 */
package com.zenrolio.calculator.currency.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.calculator.currency.ui.widget.CurrencyIconView;
import com.zenrolio.calculator.currency.ui.widget.CurrencyInputTextView;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewCurrencyLayoutBinding implements ViewBinding {
    public final TextView currencyCode;
    public final LinearLayout currencyContainer;
    public final CurrencyIconView currencyIcon;
    public final CurrencyInputTextView currencyInput;
    public final RightAlignedHorizontalScrollView expressionContainer;
    /**
     * Stored as a plain View without a cast, so this binding accepts any root type.
     */
    public final View rootView;

    public ViewCurrencyLayoutBinding(final View rootView, final TextView currencyCode, final LinearLayout currencyContainer, final CurrencyIconView currencyIcon, final CurrencyInputTextView currencyInput, final RightAlignedHorizontalScrollView expressionContainer) {
        this.rootView = rootView;
        this.currencyCode = currencyCode;
        this.currencyContainer = currencyContainer;
        this.currencyIcon = currencyIcon;
        this.currencyInput = currencyInput;
        this.expressionContainer = expressionContainer;
    }

    public static ViewCurrencyLayoutBinding bind(final View view) {
        // id always holds the child about to be looked up, so the error names the first one
        // absent. For example, if currency_code, currency_container and currency_icon are found
        // but currency_input is missing, id is R.id.currency_input and expression_container is
        // never searched.
        int id = R.id.currency_code;
        final TextView textView = (TextView)MiscUtils.findViewByIdRecursive(R.id.currency_code, view);
        if (textView != null) {
            id = R.id.currency_container;
            final LinearLayout linearLayout = (LinearLayout)MiscUtils.findViewByIdRecursive(R.id.currency_container, view);
            if (linearLayout != null) {
                id = R.id.currency_icon;
                final CurrencyIconView currencyIconView = (CurrencyIconView)MiscUtils.findViewByIdRecursive(R.id.currency_icon, view);
                if (currencyIconView != null) {
                    id = R.id.currency_input;
                    final CurrencyInputTextView currencyInputTextView = (CurrencyInputTextView)MiscUtils.findViewByIdRecursive(R.id.currency_input, view);
                    if (currencyInputTextView != null) {
                        id = R.id.expression_container;
                        final RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView = (RightAlignedHorizontalScrollView)MiscUtils.findViewByIdRecursive(R.id.expression_container, view);
                        if (rightAlignedHorizontalScrollView != null) {
                            // Reached only when all five lookups return non-null, and each result
                            // is already cast to the type its field expects.
                            return new ViewCurrencyLayoutBinding(view, textView, linearLayout, currencyIconView, currencyInputTextView, rightAlignedHorizontalScrollView);
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
