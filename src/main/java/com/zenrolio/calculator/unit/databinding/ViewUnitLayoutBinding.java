/*
 * Binds the views of one unit row. bind finds expression_container, unit_container, unit_input and
 * unit_type under the view, in that order, and returns them with the view itself as root. The
 * first lookup that returns null ends the chain and throws a NullPointerException naming that ID.
 */
package com.zenrolio.calculator.unit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.unit.ui.widget.UnitExpressionInputTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUnitLayoutBinding implements ViewBinding {
    public final View rootView;
    public final RightAlignedHorizontalScrollView expressionContainer;
    public final LinearLayout unitContainer;
    public final UnitExpressionInputTextView unitInput;
    public final TextView unitType;

    /**
     * Unlike the other bindings, the root stays a plain View with no cast, so bind cannot fail
     * because of the root's type.
     */
    public ViewUnitLayoutBinding(View view, RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView, LinearLayout linearLayout, UnitExpressionInputTextView unitExpressionInputTextView, TextView textView) {
        this.rootView = view;
        this.expressionContainer = rightAlignedHorizontalScrollView;
        this.unitContainer = linearLayout;
        this.unitInput = unitExpressionInputTextView;
        this.unitType = textView;
    }

    public static ViewUnitLayoutBinding bind(View view) {
        // id is set before each lookup: for a row that lacks only unit_type, the first three
        // lookups succeed and the message names unit_type.
        int id = R.id.expression_container;
        RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView = (RightAlignedHorizontalScrollView) MiscUtils.findViewByIdRecursive(R.id.expression_container, view);
        if (rightAlignedHorizontalScrollView != null) {
            id = R.id.unit_container;
            LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.unit_container, view);
            if (linearLayout != null) {
                id = R.id.unit_input;
                UnitExpressionInputTextView unitExpressionInputTextView = (UnitExpressionInputTextView) MiscUtils.findViewByIdRecursive(R.id.unit_input, view);
                if (unitExpressionInputTextView != null) {
                    id = R.id.unit_type;
                    TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.unit_type, view);
                    if (textView != null) {
                        // Reached only when all four lookups succeeded; the casts above throw
                        // ClassCastException if an ID belongs to a view of another type.
                        return new ViewUnitLayoutBinding(view, rightAlignedHorizontalScrollView, linearLayout, unitExpressionInputTextView, textView);
                    }
                }
            }
        }
        // throwJavaNpe always throws, so the null return is unreachable and callers never receive
        // null.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        // Returns the view passed to bind, whatever its concrete type.
        return rootView;
    }
}
