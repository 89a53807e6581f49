/*
 * Horizontal scroller that snaps its single child to one edge on every layout and adds a fading
 * edge one sixth of its width wide. Snap direction ordinal 0 snaps to the left and ordinal 1 to
 * the right end. Scrolling and the child's click, long-click and touch handling are active only
 * when the child is wider than the view; otherwise touches are not consumed and the child's
 * listeners are cleared. Listeners given to the setters are stored and attached to the child on
 * the next layout.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.ClickRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RatingDebugPreferenceListener;
import unnamed.SnapDirection;

public final class AutoSnappingHorizontalScrollView extends HorizontalScrollView {
    public OnClickListener childClickListener;
    public OnLongClickListener childLongClickListener;
    public OnTouchListener childTouchListener;
    public SnapDirection snapDirection;

    public AutoSnappingHorizontalScrollView(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Layout direction is forced to LTR so scroll offsets mean the same in right-to-left locales.
     * Attribute index 0 defaults to entry index 1 of SnapDirection.ENTRIES, and a value outside
     * the entries throws.
     */
    public AutoSnappingHorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setSmoothScrollingEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AutoSnappingHorizontalScrollView, 0, 0);
        SnapDirection defaultDirection = SnapDirection.LEFT;
        int directionIndex = obtainStyledAttributes.getInt(0, 1);
        this.snapDirection = (SnapDirection) SnapDirection.ENTRIES.get(directionIndex);
        obtainStyledAttributes.recycle();
    }

    public AutoSnappingHorizontalScrollView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks the attribute set as omitted, so it is replaced by null.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Assumes the scroller has a child; with none, getChildAt returns null and getClass throws.
     */
    private final View getChildView() {
        View childAt = getChildAt(0);
        childAt.getClass();
        return childAt;
    }

    public final SnapDirection getSnapDirection() {
        return this.snapDirection;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int ordinal = this.snapDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            } else {
                // Example: a 500 px wide child in a 300 px view scrolls to x 200, which shows the
                // child's right end.
                scrollTo(getChildView().getWidth() - getWidth(), 0);
            }
        } else {
            scrollTo(0, 0);
        }
        // Fading edges are set only once the view has a width; a 300 px view gets 50 px edges.
        if (getWidth() > 0) {
            setHorizontalFadingEdgeEnabled(true);
            setFadingEdgeLength(getWidth() / 6);
        }
        // With no click or long-click listener stored, the child is left as it is, even if a touch
        // listener is set.
        if (this.childClickListener == null && this.childLongClickListener == null) {
            return;
        }
        // A child that fits needs no scrolling, so it is made non-clickable and its touches are
        // not consumed.
        if (getChildView().getWidth() <= getWidth()) {
            getChildView().setOnClickListener((OnClickListener) null);
            getChildView().setOnLongClickListener((OnLongClickListener) null);
            getChildView().setOnTouchListener((OnTouchListener) null);
            getChildView().setClickable(false);
            getChildView().setLongClickable(false);
            return;
        }
        // The lambdas read the fields on each event, so a listener set later takes effect without
        // another layout. A missing listener reports the event as unhandled.
        getChildView().setOnClickListener(new ClickRouter(this, 0));
        getChildView().setOnLongClickListener(view -> this.childLongClickListener != null && this.childLongClickListener.onLongClick(view));
        getChildView().setOnTouchListener((view, event) -> this.childTouchListener != null && this.childTouchListener.onTouch(view, event));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false when the child fits leaves the gesture unconsumed and prevents
        // scrolling.
        if (getChildView().getWidth() <= getWidth()) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Stores the listener and detaches the child's current one. onLayout attaches the replacement,
     * so it has effect only after a layout pass.
     */
    public final void setChildClickListener(OnClickListener onClickListener) {
        onClickListener.getClass();
        this.childClickListener = onClickListener;
        getChildView().setOnClickListener((OnClickListener) null);
    }

    public final void setChildLongClickListener(OnLongClickListener onLongClickListener) {
        onLongClickListener.getClass();
        this.childLongClickListener = onLongClickListener;
        getChildView().setOnLongClickListener((OnLongClickListener) null);
    }

    public final void setChildTouchListener(OnTouchListener onTouchListener) {
        onTouchListener.getClass();
        this.childTouchListener = onTouchListener;
        getChildView().setOnTouchListener((OnTouchListener) null);
    }

    public final void setSnapDirection(SnapDirection snapDirection) {
        snapDirection.getClass();
        this.snapDirection = snapDirection;
    }
}
