/*
 * A text view for a unit's expression. After the usual AppCompat setup, it replaces its typeface
 * with UiUtils.withWeight applied to the current typeface and FontWeights.EXPRESSION_INPUT.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontWeights;
import unnamed.UiUtils;

public final class UnitExpressionInputTextView extends AppCompatTextView {

    public UnitExpressionInputTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UnitExpressionInputTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UnitExpressionInputTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setTypeface(UiUtils.withWeight(context, getTypeface(), FontWeights.EXPRESSION_INPUT));
    }

    /**
     * Bit 2 of flags nulls the attribute set and bit 4 falls back to android textViewStyle, as the
     * one-argument constructor does by passing 6.
     */
    public UnitExpressionInputTextView(Context context, AttributeSet attributeSet, int i, int flags, DefaultConstructorMarker marker) {
        this(context, (flags & 2) != 0 ? null : attributeSet, (flags & 4) != 0 ? android.R.attr.textViewStyle : i);
    }
}
