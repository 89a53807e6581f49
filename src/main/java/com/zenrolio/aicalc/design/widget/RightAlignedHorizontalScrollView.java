/*
 * Horizontal scroller that keeps its single child pinned to the right edge as the content grows.
 * onLayout measures how much the child widened, swaps END gravity for START while the child
 * overflows, then scrolls to the far right plus that growth. onSizeChanged shifts the stored
 * offset by the change in width so the right-hand content stays in place. The scrollSuppressed
 * flag is shared by onLayout, computeScroll, scrollTo and onTouchEvent: it blocks scrolling after
 * each layout until the next touch event clears it.
 */
package com.zenrolio.aicalc.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GestureListener;

public final class RightAlignedHorizontalScrollView extends HorizontalScrollView {
    /**
     * Set once END gravity has been swapped for START, so a later layout knows to put END back
     * when the child fits again.
     */
    public boolean rightAligned;
    public boolean scrollSuppressed;
    /**
     * True only while onSizeChanged runs, so the scroll it causes is not recorded into
     * lastScrollX.
     */
    public boolean sizeChanging;
    /**
     * Latest horizontal offset seen by onScrollChanged; onSizeChanged adjusts it from there.
     */
    public int lastScrollX;
    public final GestureDetector gestureDetector;

    public RightAlignedHorizontalScrollView(Context context) {
        this(context, null, 2, null);
    }

    public RightAlignedHorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Every touch goes through this detector before the default scroll handling.
        this.gestureDetector = new GestureDetector(context, new GestureListener(this, 1));
        // Forces left-to-right (0), so END always resolves to the right edge whatever the locale.
        setLayoutDirection(0);
    }

    public RightAlignedHorizontalScrollView(Context context, AttributeSet attributeSet, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask means the attributes were left out, so null is passed on.
        this(context, (i2 & 2) != 0 ? null : attributeSet);
    }

    private final View getChildView() {
        View childAt = getChildAt(0);
        return childAt;
    }

    private final int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        // Child width minus the inner width, floored at zero; e.g. a 500 px child in a 320 px view
        // with 10 px padding on each side gives 500 - 300 = 200.
        return Math.max(0, getChildView().getWidth() - ((getWidth() - getPaddingLeft()) - getPaddingRight()));
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void computeScroll() {
        // While suppressed, pending scroller steps such as a fling are not applied.
        if (this.scrollSuppressed) {
            return;
        }
        super.computeScroll();
    }

    @Override // android.widget.HorizontalScrollView
    public final void onLayout(boolean z2, int i2, int i3, int i4, int i5) {
        // Without a child there is nothing to align.
        if (getChildCount() == 0) {
            super.onLayout(z2, i2, i3, i4, i5);
            return;
        }
        int width = getChildView().getWidth();
        // Runs while scrollSuppressed is still set from the previous pass, so any scrolls the
        // framework makes during layout are dropped.
        super.onLayout(z2, i2, i3, i4, i5);
        int width2 = getChildView().getWidth() - width;
        ViewGroup.LayoutParams layoutParams = getChildView().getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        int i6 = layoutParams2.gravity;
        // Keeps the vertical gravity bits, so only the horizontal part is swapped.
        int i7 = i6 & 0x70;
        // While the content overflows, END gravity is swapped for START so it can scroll; it is restored once it fits
        if ((i6 & 7) == 5) {
            if (getScrollRange() > 0) {
                this.rightAligned = true;
                layoutParams2.gravity = i7 | 0x800003;
                getChildView().setLayoutParams(layoutParams2);
                super.onLayout(z2, i2, i3, i4, i5);
            }
        } else if (this.rightAligned && getScrollRange() == 0) {
            this.rightAligned = false;
            layoutParams2.gravity = i7 | 0x800005;
            getChildView().setLayoutParams(layoutParams2);
            super.onLayout(z2, i2, i3, i4, i5);
        }
        // Lifts the block for this one scroll only; it is set again straight after.
        this.scrollSuppressed = false;
        int scrollRange = getScrollRange();
        if (width2 <= 0) {
            width2 = 0;
        }
        // Scrolls to the right end plus any growth; e.g. a range of 200 and a child 30 px wider
        // asks for 230, while a child that shrank adds nothing.
        scrollTo(scrollRange + width2, 0);
        this.scrollSuppressed = true;
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void onScrollChanged(int i2, int i3, int i4, int i5) {
        super.onScrollChanged(i2, i3, i4, i5);
        if (this.sizeChanging) {
            return;
        }
        this.lastScrollX = i2;
    }

    @Override // android.view.View
    public final void onSizeChanged(int i2, int i3, int i4, int i5) {
        this.sizeChanging = true;
        // i2 and i4 are the new and old widths. When the view narrows, the current offset is taken
        // first; e.g. old 400, new 300 and scrollX 50 give 50 + 100 = 150. When it widens, the
        // stored offset drops by the gain instead.
        if (i2 != i4) {
            if (i2 < i4) {
                this.lastScrollX = getScrollX();
            }
            this.lastScrollX = (this.lastScrollX + i4) - i2;
            // This still goes through the overridden scrollTo, so nothing moves while scrolling is
            // suppressed.
            scrollTo(this.lastScrollX, getScrollY());
        }
        this.sizeChanging = false;
        super.onSizeChanged(i2, i3, i4, i5);
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, and 1 or 3 are ACTION_UP or ACTION_CANCEL, so the view dims to
        // half alpha only while pressed.
        if (action == 0) {
            animate().alpha(0.5f);
        } else if (action == 1 || action == 3) {
            animate().alpha(1.0f);
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        // Any touch re-enables scrolling, so drags and flings move the content until the next
        // layout.
        this.scrollSuppressed = false;
        return super.onTouchEvent(motionEvent);
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void scrollTo(int i2, int i3) {
        if (this.scrollSuppressed) {
            return;
        }
        super.scrollTo(i2, i3);
    }
}
