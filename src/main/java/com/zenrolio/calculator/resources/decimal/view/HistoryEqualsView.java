/*
 * An operation view fixed to equals mode whose text is rewritten on every measure to an equals
 * sign with a thin space on the side after it in reading order, mirrored for right-to-left
 * layouts.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class HistoryEqualsView extends OperationView {
    public HistoryEqualsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEquals(true);
    }

    // Default-arguments constructor: bits in the mask select the arguments that fall back to defaults.
    public HistoryEqualsView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        String leftSpace = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? " =" : "= ";
        String rightSpace = " ";
        String thinSpace = "\u2009";

        // Swaps the plain space for a thin space: left to right gives "=" then a thin space, and
        // right to left gives a thin space then "=".
        String combined = StringsKt.replace(leftSpace, rightSpace, thinSpace, false);
        setText(combined);
    }
}
