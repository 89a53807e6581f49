/*
 * Gives typed access to the five views of the portrait input display: the scroll container, the
 * expression and result fields, the status row, and a text-size-aware text view. bind resolves
 * them under the given view in a fixed order, fails on the first one missing, and keeps the root
 * as a plain View. Unlike the other input layout binding, it has no equals sign but carries the
 * status row, which creates its own binding when it is constructed.
 */
package com.zenrolio.aicalc.feature.calculator.databinding;

import android.view.View;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.DisplayStatusRow;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.TextSizeAwareTextView;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewInputLayoutPortraitBinding implements ViewBinding {
    public final RightAlignedHorizontalScrollView expressionContainer;
    public final ExpressionInputField expressionView;
    public final ResultInputField resultView;
    public final View rootView;
    public final DisplayStatusRow statusRow;
    /**
     * The text view is bound like any other required child, so a layout without it fails bind even
     * when the other four views are present.
     */
    public final TextSizeAwareTextView textSizeCalculator;

    public ViewInputLayoutPortraitBinding(View view, RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView, ExpressionInputField expressionInputField, ResultInputField resultInputField, DisplayStatusRow displayStatusRow, TextSizeAwareTextView textSizeAwareTextView) {
        this.rootView = view;
        this.expressionContainer = rightAlignedHorizontalScrollView;
        this.expressionView = expressionInputField;
        this.resultView = resultInputField;
        this.statusRow = displayStatusRow;
        this.textSizeCalculator = textSizeAwareTextView;
    }

    /**
     * Lookup order decides which ID is reported. If both the result field and the status row are
     * missing, only result_view is named, because the nested checks stop at the first null.
     */
    public static ViewInputLayoutPortraitBinding bind(View view) {
        int id = R.id.expression_container;
        RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView = (RightAlignedHorizontalScrollView) MiscUtils.findViewByIdRecursive(R.id.expression_container, view);
        if (rightAlignedHorizontalScrollView != null) {
            id = R.id.expression_view;
            ExpressionInputField expressionInputField = (ExpressionInputField) MiscUtils.findViewByIdRecursive(R.id.expression_view, view);
            if (expressionInputField != null) {
                id = R.id.result_view;
                ResultInputField resultInputField = (ResultInputField) MiscUtils.findViewByIdRecursive(R.id.result_view, view);
                if (resultInputField != null) {
                    id = R.id.status_row;
                    DisplayStatusRow displayStatusRow = (DisplayStatusRow) MiscUtils.findViewByIdRecursive(R.id.status_row, view);
                    if (displayStatusRow != null) {
                        id = R.id.text_size_calculator;
                        TextSizeAwareTextView textSizeAwareTextView = (TextSizeAwareTextView) MiscUtils.findViewByIdRecursive(R.id.text_size_calculator, view);
                        if (textSizeAwareTextView != null) {
                            // Constructor arguments follow the lookup order, which also matches
                            // the order in which the constructor assigns the fields.
                            return new ViewInputLayoutPortraitBinding(view, rightAlignedHorizontalScrollView, expressionInputField, resultInputField, displayStatusRow, textSizeAwareTextView);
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
