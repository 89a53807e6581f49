/*
 * Binds a unit row layout to its expression input, the horizontal scroller around it, the
 * clickable unit container and the unit name text. UnitLayout inflates this layout into itself and
 * reads these views through the holder, so the root here is the UnitLayout that
 * UnitLayoutBindingFactory passes in.
 */
package com.zenrolio.aicalc.feature.unit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitExpressionInputTextView;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ViewUnitLayoutBinding implements ViewBinding {

    /**
     * The same view that bind was called on; UnitLayout attaches its whole-row click action to it.
     */
    public final View root;
    public final UnitExpressionInputTextView currencyInput;
    public final RightAlignedHorizontalScrollView expressionContainer;
    /**
     * UnitLayout anchors the unit picker popup to this container and gives it a click action of
     * its own.
     */
    public final LinearLayout unitContainer;
    public final TextView unitType;

    public ViewUnitLayoutBinding(View view, UnitExpressionInputTextView currencyInput, RightAlignedHorizontalScrollView expressionContainer, LinearLayout unitContainer, TextView unitType) {
        this.root = view;
        this.currencyInput = currencyInput;
        this.expressionContainer = expressionContainer;
        this.unitContainer = unitContainer;
        this.unitType = unitType;
    }

    /**
     * Checks currency_input, expression_container, unit_container and unit_type in that order.
     * Each failing branch throws a NullPointerException naming its own id, so only the first
     * missing view is reported. No cast is applied to the root.
     */
    public static ViewUnitLayoutBinding bind(View view) {
        UnitExpressionInputTextView currencyInput = (UnitExpressionInputTextView) ViewBindings.findChildViewById(view, R.id.currency_input);
        if (currencyInput != null) {
            RightAlignedHorizontalScrollView expressionContainer = (RightAlignedHorizontalScrollView) ViewBindings.findChildViewById(view, R.id.expression_container);
            if (expressionContainer != null) {
                LinearLayout unitContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.unit_container);
                if (unitContainer != null) {
                    TextView unitType = (TextView) ViewBindings.findChildViewById(view, R.id.unit_type);
                    if (unitType != null) {
                        return new ViewUnitLayoutBinding(view, currencyInput, expressionContainer, unitContainer, unitType);
                    }
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unit_type)));
                    return null;
                }
                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unit_container)));
                return null;
            }
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expression_container)));
            return null;
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.currency_input)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
