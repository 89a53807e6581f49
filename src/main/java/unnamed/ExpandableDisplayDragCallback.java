/*
 * Drives a ViewDragHelper that drags one of two handles of an ExpandableDisplayView vertically to
 * expand or collapse it. The expand handle can be captured only while the view is COLLAPSED, and
 * the collapse handle only while it is EXPANDED; each is clamped to a band draggableHeight tall.
 * As a handle moves, its offset divided by that height becomes the view's expansion fraction. On
 * release, the velocity or the fraction picks the target, and the helper settles the handle there
 * while the state passes through EXPANDING or COLLAPSING. When the helper reports idle, the
 * transitional state resolves to its final value and a layout is requested.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;

import kotlin.ranges.RangesKt;

public final class ExpandableDisplayDragCallback extends ViewDragHelper.Callback {
    public final ExpandableDisplayView displayView;

    public ExpandableDisplayDragCallback(ExpandableDisplayView displayView) {
        this.displayView = displayView;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Expand handle: its top stays between the top padding and draggableHeight below it. For
        // example, paddingTop 8 and height 200 allow 8 to 208, so a top of 250 becomes 208.
        if (child.equals(ExpandableDisplayView.draggerExpandOf(this.displayView))) {
            ExpandableDisplayView view = this.displayView;
            return RangesKt.coerceIn(top, view.getPaddingTop(), view.getPaddingTop() + ExpandableDisplayView.draggableHeightOf(this.displayView));
        }
        if (child.equals(ExpandableDisplayView.draggerCollapseOf(this.displayView))) {
            // Collapse handle: its band is measured upward from the inner bottom edge. With view
            // height 600, paddingBottom 0, handle height 40 and draggable height 200, the top is
            // kept within 360 to 560.
            int bottom = this.displayView.getHeight() - this.displayView.getPaddingBottom();
            return RangesKt.coerceIn(top, bottom - ExpandableDisplayView.draggableHeightOf(this.displayView) - ExpandableDisplayView.draggerCollapseOf(this.displayView).getHeight(), bottom - ExpandableDisplayView.draggerCollapseOf(this.displayView).getHeight());
        }

        // Any other child is pinned at top 0; tryCaptureView accepts only the two handles.
        return 0;
    }

    /**
     * Only the two handles report a nonzero range, which ViewDragHelper uses when deciding whether
     * a vertical move may capture a child and when timing a settle.
     */
    @Override
    public final int getViewVerticalDragRange(View child) {
        ExpandableDisplayView view = this.displayView;
        if (child.equals(ExpandableDisplayView.draggerExpandOf(view))) {
            return ExpandableDisplayView.draggableHeightOf(view);
        }
        if (child.equals(ExpandableDisplayView.draggerCollapseOf(view))) {
            return ExpandableDisplayView.draggableHeightOf(view);
        }

        return 0;
    }

    /**
     * State codes follow ViewDragHelper: 0 is idle, 1 is dragging and 2 is settling.
     */
    @Override
    public final void onViewDragStateChanged(int state) {
        // Only the idle branch leaves this true, so requestLayout runs only once dragging or
        // settling has ended.
        boolean needsLayout = true;
        ExpandState expandState;
        if (state == 0) {
            // Drag settled: finish the running transition
            if (ExpandableDisplayView.stateOf(this.displayView) == ExpandState.COLLAPSING) {
                expandState = ExpandState.COLLAPSED;
            } else if (ExpandableDisplayView.stateOf(this.displayView) == ExpandState.EXPANDING) {
                expandState = ExpandState.EXPANDED;
            } else {
                expandState = ExpandableDisplayView.stateOf(this.displayView);
            }
        } else if (state != 1) {
            // Settling, or any code other than idle and dragging, keeps the current state and
            // skips layout.
            needsLayout = false;
            expandState = ExpandableDisplayView.stateOf(this.displayView);
        } else {
            needsLayout = false;
            // A new drag marks the transition as swipe-driven and turns a resting state into its
            // in-progress counterpart; a drag that starts mid-transition leaves the state as is.
            this.displayView.transitionSource = DragMode.SWIPE;
            if (ExpandableDisplayView.stateOf(this.displayView) == ExpandState.COLLAPSED) {
                expandState = ExpandState.EXPANDING;
            } else if (ExpandableDisplayView.stateOf(this.displayView) == ExpandState.EXPANDED) {
                expandState = ExpandState.COLLAPSING;
            } else {
                expandState = ExpandableDisplayView.stateOf(this.displayView);
            }
        }

        // updateState is called on every state change, even when the resolved state equals the
        // current one.
        ExpandableDisplayView.updateState(this.displayView, expandState);
        if (needsLayout) {
            this.displayView.requestLayout();
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        float magnitude;
        int range;
        if (changedView.equals(ExpandableDisplayView.draggerExpandOf(this.displayView))) {
            // Expand handle: the fraction is how far its top sits below the top padding. With
            // paddingTop 8, top 108 and draggable height 200, this gives 100/200 = 0.5.
            magnitude = ExpandableDisplayView.draggerExpandOf(this.displayView).getTop() - this.displayView.getPaddingTop();
            range = ExpandableDisplayView.draggableHeightOf(this.displayView);
        } else if (changedView.equals(ExpandableDisplayView.draggerCollapseOf(this.displayView))) {
            // Collapse handle: the fraction is how far its bottom sits below the bottom of the
            // view returned by displayViewOf, so when the two bottoms coincide the result is 0.
            magnitude = ExpandableDisplayView.draggerCollapseOf(this.displayView).getBottom() - ExpandableDisplayView.displayViewOf(this.displayView).getBottom();
            range = ExpandableDisplayView.draggableHeightOf(this.displayView);
        } else {
            throw new IllegalStateException("Unexpected view: " + changedView);
        }

        // Because magnitude is a float, the division keeps the fraction instead of truncating it
        // to a whole number.
        ExpandableDisplayView.updateExpansion(this.displayView, magnitude / range);
        this.displayView.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedView, float xvel, float yvel) {
        boolean expand = false;
        // Any downward velocity expands and any upward velocity collapses. With zero velocity the
        // fraction decides: above 0.5 expands, while exactly 0.5 or less collapses.
        if (yvel > 0.0f || (yvel == 0.0f && ExpandableDisplayView.expansionOf(this.displayView) > 0.5f)) {
            expand = true;
        }

        ExpandableDisplayView view = this.displayView;
        ExpandState newState = expand ? ExpandState.EXPANDED : ExpandState.COLLAPSED;
        int collapseDraggerFinalTop;
        // Expand handle targets: expandDraggerFinalTop when expanding, or that minus
        // draggableHeight when collapsing, for example 208 or 8 with a final top of 208 and a
        // height of 200.
        if (releasedView.equals(ExpandableDisplayView.draggerExpandOf(view))) {
            if (newState == ExpandState.EXPANDED) {
                collapseDraggerFinalTop = ExpandableDisplayView.expandDraggerFinalTopOf(view);
            } else {
                if (newState != ExpandState.COLLAPSED) {
                    throw new IllegalStateException("Unexpected state: " + newState);
                }
                collapseDraggerFinalTop = ExpandableDisplayView.expandDraggerFinalTopOf(view) - ExpandableDisplayView.draggableHeightOf(view);
            }
        } else if (releasedView.equals(ExpandableDisplayView.draggerCollapseOf(view))) {
            // Collapse handle targets: collapseDraggerFinalTop when collapsing, or that plus
            // draggableHeight when expanding.
            if (newState == ExpandState.EXPANDED) {
                collapseDraggerFinalTop = ExpandableDisplayView.collapseDraggerFinalTopOf(view) + ExpandableDisplayView.draggableHeightOf(view);
            } else {
                if (newState != ExpandState.COLLAPSED) {
                    throw new IllegalStateException("Unexpected state: " + newState);
                }
                collapseDraggerFinalTop = ExpandableDisplayView.collapseDraggerFinalTopOf(view);
            }
        } else {
            throw new IllegalStateException("Unexpected view: " + releasedView);
        }

        ExpandState settlingState;
        // settleCapturedViewAt, which may only be called from onViewReleased, keeps x at 0 and
        // returns true while the handle still has to move. In that case the state becomes
        // EXPANDING or COLLAPSING and is resolved later when onViewDragStateChanged sees idle; if
        // the handle is already at its target, the final state is set directly.
        if (view.dragHelper.settleCapturedViewAt(0, collapseDraggerFinalTop)) {
            if (newState == ExpandState.EXPANDED) {
                settlingState = ExpandState.EXPANDING;
            } else {
                if (newState != ExpandState.COLLAPSED) {
                    throw new IllegalStateException("Unexpected state: " + newState);
                }

                settlingState = ExpandState.COLLAPSING;
            }

            newState = settlingState;
        }

        ExpandableDisplayView.updateState(view, newState);
        view.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        boolean result;

        // Only resting states accept a capture: COLLAPSED allows the expand handle and EXPANDED
        // the collapse handle. During a transition every capture is refused and logged, so a new
        // drag cannot cut into a settle.
        if (ExpandableDisplayView.stateOf(this.displayView) != ExpandState.COLLAPSED) {
            if (ExpandableDisplayView.stateOf(this.displayView) != ExpandState.EXPANDED) {
                Log.w("ExpandableDisplayView", "tryCaptureView in non-final state: " + ExpandableDisplayView.stateOf(this.displayView));
                result = false;
            } else {
                result = child.equals(ExpandableDisplayView.draggerCollapseOf(this.displayView));
            }
        } else {
            result = child.equals(ExpandableDisplayView.draggerExpandOf(this.displayView));
        }

        return result;
    }
}
