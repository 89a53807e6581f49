/*
 * Drawer layout whose openDrawer and closeDrawer always pass MiscUtils.isHighContrast to the
 * two-argument overloads. After inflation, it makes its first child non-focusable.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MiscUtils;

public final class CalculatorAlviTiaDrawerLayout extends AlviTiaDrawerLayout {


    public CalculatorAlviTiaDrawerLayout(Context context) {
        this(context, null);
    }

    public CalculatorAlviTiaDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void closeDrawer(View view) {
        closeDrawer(view, MiscUtils.isHighContrast);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // After super.onFinishInflate the children declared in XML are attached, so index 0 is the
        // first one declared.
        getChildAt(0).setFocusable(false);
    }

    @Override
    public final void openDrawer(View view) {
        openDrawer(view, MiscUtils.isHighContrast);
    }

    // Default-arguments constructor: bit 2 of mask marks an omitted attributeSet.
    public CalculatorAlviTiaDrawerLayout(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
