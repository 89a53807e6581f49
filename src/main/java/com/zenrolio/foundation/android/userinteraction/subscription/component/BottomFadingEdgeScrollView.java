/*
 * A scroll view that reports zero top fading-edge strength, so only the bottom edge fades, and
 * runs an optional Runnable after each scroll position change. The Runnable sits in a public field
 * that getScrollChanged and setScrollChanged also expose.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomFadingEdgeScrollView extends ScrollView {

    public Runnable scrollChangedListener;

    public BottomFadingEdgeScrollView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final Runnable getScrollChanged() {
        return this.scrollChangedListener;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener sees the new scroll position; a null field
        // means nothing is called.
        super.onScrollChanged(l, t, oldl, oldt);
        Runnable scrollChanged = this.scrollChangedListener;
        if (scrollChanged != null) {
            scrollChanged.run();
        }
    }

    public final void setScrollChanged(Runnable runnable) {
        this.scrollChangedListener = runnable;
    }

    // Default-arguments constructor: set bits in mask select the default value of that argument
    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: the one-argument constructor passes mask 6, so both bits are set and it gets
        // null attributes and style 0; the two-argument one passes 4, keeping its attributes with
        // style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
