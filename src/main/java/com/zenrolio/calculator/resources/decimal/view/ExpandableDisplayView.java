/*
 * Stacks a display view above a keypad, splits the inner height between them by two required
 * weights, and lets the display's rounded background grow down over the keypad area to reveal a
 * history container. A ViewDragHelper slides dragger views toward computed final tops.
 * computeScroll keeps that settle animation running frame by frame. The expansion fraction and the
 * state are held in two observable delegates: a state change notifies the registered listeners and
 * re-applies child visibility, and an expansion change updates the host's alpha values and
 * redraws. Static accessors expose the private getters and setters to other classes. requestLayout
 * is held back while the view sits between its two final states.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;

import java.util.LinkedHashSet;

import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.DragMode;
import unnamed.ExpandableDisplayDragCallback;
import unnamed.ExpandableViewLocator;
import unnamed.ExpandState;
import unnamed.RatingDebugPreferenceListener;
import unnamed.ClearExtraListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableDisplayView extends ViewGroup {

    /**
     * Property descriptors handed to the delegates: index 0 is the expansion and index 1 the
     * state, matching the getters and setters below.
     */
    public static final KProperty[] properties;
    /**
     * Each child is resolved on first use by an ExpandableViewLocator given this view and an index
     * from 0 to 5, with no locking, so these must only be read on one thread.
     */
    public final Lazy draggerExpandLazy;
    public final Lazy draggerCollapseLazy;
    public final Lazy historyContainerLazy;
    public final Lazy historyRecyclerLazy;
    public final Lazy displayViewLazy;
    public final Lazy keypadViewLazy;
    /**
     * DragMode that started the latest expand or collapse; it is passed to state listeners with
     * every state change and starts as DISPLAY_CLICK.
     */
    public DragMode transitionSource;
    /**
     * Insertion-ordered, duplicate-free set of state listeners, read by the state observer.
     */
    public final LinkedHashSet listeners;

    public final float displayWeight;
    public final float keypadWeight;
    /**
     * Denominator used to turn either weight into a share of the inner height.
     */
    public final float totalWeight;
    public final float cornerRadius;
    public final Drawable displayBackground;
    /**
     * Optional id of a view inside the display view whose top marks where the history container
     * begins; when null, the history starts at the display's bottom.
     */
    public final Integer historyViewId;
    public final int historyPaddingTop;
    public final int historyPaddingBottom;
    /**
     * When true the collapse dragger is measured to exactly the full width, otherwise the width is
     * only an upper bound.
     */
    public final boolean fillWidth;
    public final ViewDragHelper dragHelper;
    /**
     * Becomes true once inflation finishes; until then requestLayout is never held back.
     */
    public boolean inflated;
    /**
     * Optional listener the expansion observer reads to reach the calculator fragment's views;
     * when null only a redraw follows an expansion change.
     */
    public ClearExtraListener expansionCoordinator;

    public final StateChangeObserver stateObserver;
    public final ExpansionAlphaObserver expansionObserver;

    static {
        properties = new KProperty[]{
                new PropertyReference1Impl(
                        ExpandableDisplayView.class,
                        "expansion",
                        "getExpansion()F",
                        0
                ),
                new PropertyReference1Impl(
                        ExpandableDisplayView.class,
                        "state",
                        "getState()Lcom/zenrolio/calculator/resources/decimal/view/ExpandableDisplayView$State;",
                        0
                ),
        };
    }

    public ExpandableDisplayView(Context context) {
        this(context, null, 0);
    }

    public ExpandableDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        transitionSource = DragMode.DISPLAY_CLICK;
        listeners = new LinkedHashSet();
        cornerRadius = getResources().getDimension(R.dimen.display_background_corner_radius);
        // The view starts collapsed with expansion 0, and both delegates keep a back reference to
        // this view for their callbacks.
        stateObserver = new StateChangeObserver(ExpandState.COLLAPSED, this);
        expansionObserver = new ExpansionAlphaObserver(0f, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableDisplayView, 0, 0);

        // Indexes are positions in the ExpandableDisplayView styleable. The display weight, keypad
        // weight and background are required, and a missing one makes construction fail, so the
        // default of 1 is never used for them.
        boolean hasValue = typedArray.hasValue(2);
        if (!hasValue) {
            Intrinsics.throwIllegalState("Display weight must be provided");
            throw null;
        }
        float displayWeightAttr = typedArray.getFloat(2, 1);
        displayWeight = displayWeightAttr;

        if (!typedArray.hasValue(6)) {
            Intrinsics.throwIllegalState("Keypad weight must be provided");
            throw null;
        }
        float keypadWeightAttr = typedArray.getFloat(6, 1);
        keypadWeight = keypadWeightAttr;
        totalWeight = (displayWeightAttr + keypadWeightAttr);

        if (!typedArray.hasValue(1)) {
            Intrinsics.throwIllegalState("Display background must be provided");
            throw null;
        }
        Drawable drawable = typedArray.getDrawable(1);
        // Throws NullPointerException here if the background attribute resolves to no drawable.
        drawable.getClass();
        displayBackground = drawable;
        // Optional attributes: the history anchor id becomes null when absent, and both history
        // paddings default to 0 px.
        historyViewId = typedArray.hasValue(3) ? Integer.valueOf(typedArray.getResourceId(3, 0)) : null;
        historyPaddingTop = typedArray.getDimensionPixelOffset(5, 0);
        historyPaddingBottom = typedArray.getDimensionPixelOffset(4, 0);
        fillWidth = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // Clears the will-not-draw flag so the framework does not treat this group as drawing
        // nothing of its own.
        setWillNotDraw(false);

        // LazyThreadSafetyMode.NONE skips synchronization; the lookups run on the first measure,
        // layout or draw that needs each child.
        draggerExpandLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExpandableViewLocator(this, 0));
        draggerCollapseLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExpandableViewLocator(this, 1));
        historyContainerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExpandableViewLocator(this, 2));
        historyRecyclerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExpandableViewLocator(this, 3));
        displayViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExpandableViewLocator(this, 4));
        keypadViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExpandableViewLocator(this, 5));
        ExpandableDisplayDragCallback expandableDisplayDragCallback = new ExpandableDisplayDragCallback(this);
        Context context2 = getContext();
        context2.getClass();
        // The helper's callback decides what can be dragged, and computeScroll drives its
        // settling.
        dragHelper = ViewDragHelper.create(this, expandableDisplayDragCallback);
    }

    // Default-arguments constructor: bits in the mask select the arguments that fall back to defaults.
    public ExpandableDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 passes null attributes and style 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Static accessors to the private members.
    public static final int collapseDraggerFinalTopOf(ExpandableDisplayView view) {
        return view.getCollapseDraggerFinalTop();
    }

    public static final View displayViewOf(ExpandableDisplayView view) {
        return view.getDisplayView();
    }

    public static final int draggableHeightOf(ExpandableDisplayView view) {
        return view.getDraggableHeight();
    }

    public static final View draggerCollapseOf(ExpandableDisplayView view) {
        return view.getDraggerCollapse();
    }

    public static final View draggerExpandOf(ExpandableDisplayView view) {
        return view.getDraggerExpand();
    }

    public static final int expandDraggerFinalTopOf(ExpandableDisplayView view) {
        return view.getExpandDraggerFinalTop();
    }

    public static final float expansionOf(ExpandableDisplayView view) {
        return view.getExpansion();
    }

    public static final ExpandState stateOf(ExpandableDisplayView view) {
        return view.getState();
    }

    public static final void updateExpansion(ExpandableDisplayView view, float expansion) {
        view.setExpansion(expansion);
    }

    public static final void updateState(ExpandableDisplayView view, ExpandState state) {
        view.setState(state);
    }

    /**
     * Draws a child by hand at its laid-out position, shifting the canvas by the child's left and
     * top and restoring it even if drawing throws, so dispatchDraw can choose order and clipping
     * itself.
     */
    public static void drawChildAtPosition(Canvas canvas, View child) {
        int saveCount = canvas.save();
        try {
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Runs during drawing. While the helper is still settling a slide started by expand or
     * collapse, it moves the captured view one step and asks for another frame, so the animation
     * continues until it ends.
     */
    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (this.dragHelper.continueSettling(true)) {
            this.postInvalidateOnAnimation();
        }

    }

    /**
     * Draws the children itself instead of calling super. The keypad goes first and unclipped, so
     * the panel drawn afterwards covers whatever part of it the expansion reaches.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        Drawable background = displayBackground;
        canvas.getClass();

        if (this.getKeypadView().getVisibility() == View.VISIBLE) {
            drawChildAtPosition(canvas, getKeypadView());
        }

        float val = getExpansion();
        int height = getDisplayView().getHeight();
        // Extra panel height below the display; for example, a draggable height of 600 at
        // expansion 0.25 adds 150 px.
        int expandedHeight = (int) (getDraggableHeight() * val);

        int paddingTop = this.getPaddingTop();
        int width = this.getWidth();
        // Panel rectangle from the top padding down to the display bottom plus the extra height.
        // With padding 0, display 400 and extra 150, it spans 0 to 550.
        Rect rect = new Rect(0, getPaddingTop(), width, paddingTop + height + expandedHeight);

        int saveCount = canvas.save();
        try {
            float radius = this.cornerRadius;

            Path clipPath = new Path();
            clipPath.addRoundRect(new RectF(rect), radius, radius, Path.Direction.CW);

            // Everything drawn after this line is clipped to the rounded panel, so the history
            // container shows only inside the part that has been pulled down.
            canvas.clipPath(clipPath);
            background.setBounds(rect);
            background.draw(canvas);

            drawChildAtPosition(canvas, getDisplayView());
            if (getHistoryContainer().getVisibility() == View.VISIBLE) {
                drawChildAtPosition(canvas, getHistoryContainer());
            }

            if (getDraggerCollapse().getVisibility() == View.VISIBLE) {
                int saveInner = canvas.save();
                try {
                    // The collapse dragger is drawn against the panel's current bottom edge rather
                    // than at its laid-out position, so it travels with the panel as the expansion
                    // changes.
                    canvas.translate(0F, (float) rect.bottom - (float) this.getDraggerCollapse().getHeight());
                    getDraggerCollapse().draw(canvas);
                } finally {
                    canvas.restoreToCount(saveInner);
                }
            }
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Nullable
    public final ClearExtraListener getExpansionCoordinator() {
        return this.expansionCoordinator;
    }

    /**
     * Stops any drag or settle in progress, then starts sliding the collapse dragger to its
     * collapsed top. The source is recorded before the state changes so listeners receive this
     * call's DragMode, and invalidate kicks off the computeScroll loop.
     */
    public final void collapse(DragMode dragMode) {
        dragHelper.abort();
        dragHelper.smoothSlideViewTo(getDraggerCollapse(), 0, getCollapseDraggerFinalTop());
        transitionSource = dragMode;
        setState(ExpandState.COLLAPSING);
        invalidate();
    }

    /**
     * Mirror of collapse: the expand dragger slides to its expanded top, and the state becomes
     * EXPANDING.
     */
    public final void expand(DragMode dragMode) {
        dragHelper.abort();
        dragHelper.smoothSlideViewTo(getDraggerExpand(), 0, getExpandDraggerFinalTop());
        transitionSource = dragMode;
        setState(ExpandState.EXPANDING);
        invalidate();
    }

    public final boolean isCollapsed() {
        return getState() == ExpandState.COLLAPSED;
    }

    public final boolean isExpanded() {
        return getState() == ExpandState.EXPANDED;
    }

    /**
     * Marks inflation done and applies the visibility rules for the initial collapsed state.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        inflated = true;
        updateChildVisibility();
    }

    /**
     * Lets the drag helper decide when to steal a gesture from the children.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        return dragHelper.shouldInterceptTouchEvent(motionEvent);
    }

    /**
     * Lays out the display and the expand dragger on the same rectangle, the keypad directly below
     * them, and the collapse dragger against the bottom padding. It then sizes the history
     * container and pins the expansion for final states.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        int bottomHeight = height - (this.getPaddingBottom());

        int displayViewHeight = getDisplayView().getMeasuredHeight();
        getDraggerExpand().layout(0, getPaddingTop(), getWidth(), getPaddingTop() + displayViewHeight);
        getDisplayView().layout(0, getPaddingTop(), getWidth(), getPaddingTop() + displayViewHeight);
        // The keypad height equals getDraggableHeight, which uses the same formula as the keypad's
        // measured height in onMeasure.
        getKeypadView().layout(0, getDisplayView().getBottom(), getWidth(), getDisplayView().getBottom() + getDraggableHeight());
        // The collapse dragger is left-aligned at its measured width, and its bottom sits on the
        // inner bottom edge.
        getDraggerCollapse().layout(0, bottomHeight - getDraggerCollapse().getMeasuredHeight(),
                getDraggerCollapse().getMeasuredWidth(), bottomHeight);

        View historyRecycler = getHistoryRecyclerView();
        // Bottom padding equal to the dragger height plus the configured padding keeps the last
        // history rows clear of the collapse dragger, which is drawn over the bottom of the panel.
        int recyclerBottom = getDraggerCollapse().getHeight() + historyPaddingBottom;

        int paddingLeft = historyRecycler.getPaddingLeft();
        int paddingRight = historyRecycler.getPaddingRight();
        historyRecycler.setPadding(paddingLeft, historyPaddingTop, paddingRight, recyclerBottom);

        int historyViewOffsetY;
        // Converts the anchor view's top into this view's coordinates by adding the top of every
        // ancestor up to this view. For example, an anchor at top 20 inside a display view at top
        // 16 gives an offset of 36.
        if (historyViewId != null) {
            View historyView = getDisplayView().findViewById(historyViewId);
            historyView.getClass();
            Point point = new Point(historyView.getLeft(), historyView.getTop());

            View view = historyView;
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.getClass();

            view = (ViewGroup) parent;
            while (true) {
                if (view == this) {
                    historyViewOffsetY = point.y;
                    break;
                } else {
                    point.x += view.getLeft();
                    point.y += view.getTop();

                    ViewParent curParent = view.getParent();
                    if (curParent instanceof ViewGroup) {
                        ViewGroup curParentGroup = (ViewGroup) curParent;
                        view = curParentGroup;
                    } else {
                        view = null;
                    }
                    // Reaching a parent that is not a ViewGroup before reaching this view means
                    // the anchor is not inside this layout, and layout stops with an illegal-state
                    // failure.
                    if (view == null) {
                        Intrinsics.throwIllegalState("Specified view is not a child of the specified parent");
                        return;
                    }
                }
            }
        } else {
            historyViewOffsetY = getDisplayView().getBottom();
        }

        int widthSpec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY);
        // The history container runs from the offset down to the keypad bottom and is measured
        // exactly here, because onMeasure does not measure it.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(getKeypadView().getBottom() - historyViewOffsetY, View.MeasureSpec.EXACTLY);
        getHistoryContainer().measure(widthSpec, heightSpec);
        getHistoryContainer().layout(0, historyViewOffsetY, getWidth(), getKeypadView().getBottom());

        float expansion;
        // Pins the expansion to 1 for the state at ordinal 3 and to 0 for ordinal 0; any other
        // state is logged and keeps its fraction. The setter fires the expansion observer even
        // when the value is unchanged, so alpha values are reapplied after every layout.
        switch (getState().ordinal()) {
            case 3:
                expansion = 1f;
                break;
            case 0:
                expansion = 0f;
                break;
            default:
                Log.w(
                        "ExpandableDisplayView",
                        "Unexpected state in onLayout(): " + getState()
                );
                expansion = getExpansion();
                break;
        }

        setExpansion(expansion);
    }

    /**
     * Takes the given sizes whatever the spec modes are, then gives the display and the keypad
     * fixed heights in proportion to their weights.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        int bottomHeight = height - (getPaddingTop() + getPaddingBottom());

        // For example, an inner height of 1000 with weights 2 and 3 gives 400 for the display and
        // 600 for the keypad; both results are truncated to whole pixels.
        int displayHeight = (int) (((float) bottomHeight * displayWeight) / totalWeight);
        int keypadHeight = (int) (((float) bottomHeight * keypadWeight) / totalWeight);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int displayHeightSpec = View.MeasureSpec.makeMeasureSpec(displayHeight, View.MeasureSpec.EXACTLY);
        int keypadHeightSpec = View.MeasureSpec.makeMeasureSpec(keypadHeight, View.MeasureSpec.EXACTLY);

        getDraggerExpand().measure(widthSpec, displayHeightSpec);
        getDisplayView().measure(widthSpec, displayHeightSpec);
        getKeypadView().measure(widthSpec, keypadHeightSpec);

        // The collapse dragger may take any height up to the inner height, and its width depends
        // on fillWidth.
        getDraggerCollapse().measure(
                View.MeasureSpec.makeMeasureSpec(width, fillWidth ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(bottomHeight, View.MeasureSpec.AT_MOST)
        );
    }

    /**
     * Always consumes the event so the drag helper receives the whole gesture stream, including
     * moves and the final up event.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        this.dragHelper.processTouchEvent(motionEvent);
        return true;
    }

    public final void setExpansionCoordinator(@Nullable ClearExtraListener expansionCoordinator) {
        this.expansionCoordinator = expansionCoordinator;
    }

    /**
     * States at ordinals 0 and 1 start an expansion, and those at 2 and 3 start a collapse, each
     * recorded as a display click; any other ordinal fails.
     */
    public final void toggle() {
        DragMode dragMode = DragMode.DISPLAY_CLICK;
        switch (getState().ordinal()) {
            case 0:
            case 1:
                this.expand(dragMode);
                break;
            case 2:
            case 3:
                this.collapse(dragMode);
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                break;
        }

    }

    /**
     * Once inflated, layout requests made while the state is between collapsed and expanded are
     * dropped, not deferred. This stops onLayout from re-placing the dragger views that the drag
     * helper is moving.
     */
    @Override
    public final void requestLayout() {
        if (this.inflated && !this.isCollapsed() && !this.isExpanded()) {
            Log.d(
                    "ExpandableDisplayView",
                    "requestLayout() suppressed: non in final state: " + getState()
            );
        } else {
            super.requestLayout();
        }
    }

    /**
     * Each child getter resolves its lazy value and throws NullPointerException if the locator
     * produced null.
     */
    private final View getDraggerExpand() {
        Lazy lazy = this.draggerExpandLazy;
        Object value = lazy.getValue();
        value.getClass();
        return (View) value;
    }

    private final View getDraggerCollapse() {
        Lazy lazy = this.draggerCollapseLazy;
        Object value = lazy.getValue();
        value.getClass();
        return (View) value;
    }

    private final View getHistoryContainer() {
        Lazy lazy = this.historyContainerLazy;
        Object value = lazy.getValue();
        value.getClass();
        return (View) value;
    }

    private final RecyclerView getHistoryRecyclerView() {
        Lazy lazy = this.historyRecyclerLazy;
        Object value = lazy.getValue();
        value.getClass();
        return (RecyclerView) value;
    }

    private final View getDisplayView() {
        Lazy lazy = this.displayViewLazy;
        Object value = lazy.getValue();
        value.getClass();
        return (View) value;
    }

    private final View getKeypadView() {
        Lazy lazy = this.keypadViewLazy;
        Object value = lazy.getValue();
        value.getClass();
        return (View) value;
    }

    /**
     * Keypad share of the current inner height, the distance the panel can grow. For example,
     * height 1000 with no padding and weights 2 and 3 gives 600.
     */
    private final int getDraggableHeight() {
        return (int) (((float) (getHeight() - (getPaddingTop() + getPaddingBottom())) * keypadWeight) / totalWeight);
    }

    /**
     * With height 1000, no padding, a dragger height of 80 and a draggable height of 600, this
     * gives 320. That matches where dispatchDraw draws the dragger at expansion 0: the panel
     * bottom of 400 minus 80.
     */
    private final int getCollapseDraggerFinalTop() {
        return getHeight() - getPaddingBottom() - getDraggerCollapse().getHeight() - getDraggableHeight();
    }

    /**
     * Top the expand dragger settles at, shifted down by the draggable height from its laid-out
     * top; for example 0 + 600 = 600.
     */
    private final int getExpandDraggerFinalTop() {
        return getPaddingTop() + getDraggableHeight();
    }

    private final float getExpansion() {
        KProperty property = properties[0];
        return ((Number) expansionObserver.getValue(this, property)).floatValue();
    }

    /**
     * Every write runs ExpansionAlphaObserver.afterChange, which ends by invalidating this view.
     */
    private final void setExpansion(float expansion) {
        KProperty property = properties[0];
        Float value = expansion;
        expansionObserver.setValue(this, property, value);
    }

    private final ExpandState getState() {
        KProperty property = properties[1];
        return (ExpandState) stateObserver.getValue(this, property);
    }

    /**
     * Writes run StateChangeObserver.afterChange, which acts only when the state actually differs.
     */
    private final void setState(ExpandState p) {
        KProperty property = properties[1];
        stateObserver.setValue(this, property, p);
    }

    /**
     * The expand dragger and the keypad hide only when EXPANDED, and the collapse dragger and the
     * history hide only when COLLAPSED, so all four are visible mid-transition. INVISIBLE keeps
     * their layout space.
     */
    public final void updateChildVisibility() {
        View dragExpand = getDraggerExpand();
        boolean flag = getState() == ExpandState.EXPANDED;
        dragExpand.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        View dragCollapse = getDraggerCollapse();
        flag = getState() == ExpandState.COLLAPSED;
        dragCollapse.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        View history = getHistoryContainer();
        flag = getState() == ExpandState.COLLAPSED;
        history.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        View keypadView = getKeypadView();
        flag = getState() == ExpandState.EXPANDED;
        keypadView.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
    }
}
