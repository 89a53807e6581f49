package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class BottomFadingEdgeScrollView extends ScrollView {
    public Function0 scrollChanged;

    public BottomFadingEdgeScrollView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final Function0 getScrollChanged() {
        return this.scrollChanged;
    }

    /**
     * Returning 0 removes the top fade, so only the bottom edge fades.
     */
    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }

    public final void onScrollChanged(int i5, int i7, int i10, int i11) {
        // The scroll state is updated first, so the callback sees the new position. A null
        // callback is skipped.
        super.onScrollChanged(i5, i7, i10, i11);
        Function0 function0 = this.scrollChanged;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setScrollChanged(Function0 function0) {
        this.scrollChanged = function0;
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int i5) {
        super(context, attributeSet, i5);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int i5, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 resets attributeSet to null and bit 4 resets the style to 0. For example, mask 6
        // resets both.
        this(context, (i7 & 2) != 0 ? null : attributeSet, (i7 & 4) != 0 ? 0 : i5);
    }
}
