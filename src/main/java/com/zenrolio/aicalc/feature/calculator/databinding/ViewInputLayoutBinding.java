/*
 * Gives typed access to the four views of the input display layout: the equals sign, the scroll
 * container, and the expression and result fields. bind looks them up under the given view in a
 * fixed order and keeps the ID of the current lookup. It stops at the first missing view with a
 * NullPointerException that names it; otherwise it passes all four to the constructor.
 */
package com.zenrolio.aicalc.feature.calculator.databinding;

import android.view.View;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewInputLayoutBinding implements ViewBinding {
    /**
     * The equals sign is typed as an ExpressionInputField, so it gets that class's mode-dependent
     * text color and long-press listener rather than acting as a plain text view.
     */
    public final ExpressionInputField equalsSign;
    public final RightAlignedHorizontalScrollView expressionContainer;
    public final ExpressionInputField expressionView;
    public final ResultInputField resultView;
    public final View rootView;

    /**
     * The two ExpressionInputField arguments are told apart only by position: the first is the
     * equals sign and the second is the expression. Swapping them would silently swap the fields.
     */
    public ViewInputLayoutBinding(View view, ExpressionInputField expressionInputField, RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView, ExpressionInputField expressionInputField2, ResultInputField resultInputField) {
        this.rootView = view;
        this.equalsSign = expressionInputField;
        this.expressionContainer = rightAlignedHorizontalScrollView;
        this.expressionView = expressionInputField2;
        this.resultView = resultInputField;
    }

    public static ViewInputLayoutBinding bind(View view) {
        int id = R.id.equals_sign;
        ExpressionInputField expressionInputField = (ExpressionInputField) MiscUtils.findViewByIdRecursive(R.id.equals_sign, view);
        if (expressionInputField != null) {
            id = R.id.expression_container;
            RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView = (RightAlignedHorizontalScrollView) MiscUtils.findViewByIdRecursive(R.id.expression_container, view);
            if (rightAlignedHorizontalScrollView != null) {
                id = R.id.expression_view;
                ExpressionInputField expressionInputField2 = (ExpressionInputField) MiscUtils.findViewByIdRecursive(R.id.expression_view, view);
                if (expressionInputField2 != null) {
                    id = R.id.result_view;
                    ResultInputField resultInputField = (ResultInputField) MiscUtils.findViewByIdRecursive(R.id.result_view, view);
                    // Reached only when all four lookups succeeded; a missing result_view is still
                    // reported even though the first three views were found.
                    if (resultInputField != null) {
                        return new ViewInputLayoutBinding(view, expressionInputField, rightAlignedHorizontalScrollView, expressionInputField2, resultInputField);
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
