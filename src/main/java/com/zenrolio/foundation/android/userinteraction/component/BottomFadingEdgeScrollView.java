/*
 * A ScrollView whose top fading edge strength is always zero, so no fade is drawn at the top. An
 * optional Kotlin callback runs after every scroll change. The mask constructor fills in defaults
 * for omitted arguments: bit 2 replaces the attribute set with null and bit 4 replaces the style
 * attribute with 0.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class BottomFadingEdgeScrollView extends ScrollView {
    public Function0 scrollChanged;

    public BottomFadingEdgeScrollView(Context context) {
        // Mask 6 sets both bits, so this becomes (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public final Function0 getScrollChanged() {
        return this.scrollChanged;
    }

    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }

    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // Super runs first, so the callback sees the scroll position already updated.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        Function0 function0 = this.scrollChanged;
        // With no callback set, a scroll change notifies nobody.
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setScrollChanged(Function0 function0) {
        this.scrollChanged = function0;
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and uses 0 for the style attribute.
        this(context, attributeSet, 0, 4, null);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
