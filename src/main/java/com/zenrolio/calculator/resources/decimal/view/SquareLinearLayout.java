/*
 * LinearLayout whose width is measured from its height spec, which makes it square whenever that
 * spec fixes the height.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        this(context, null, 2, null);
    }


    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override  // android.widget.LinearLayout
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are the height spec. With an exact height of 120 px, the width also becomes
        // 120 px whatever the parent offered.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
