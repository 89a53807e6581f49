/*
 * Turns a drag that leaves a view into opening a popup, then forwards later touches to that popup.
 * On ACTION_DOWN it records the pointer and posts tap and long-press runnables; ACTION_UP or
 * ACTION_CANCEL removes them. An ACTION_MOVE outside the view bounds plus touch slop cancels them,
 * stops the parent from intercepting and calls showPopup. While popupShown is true, each event is
 * moved into the popup view's coordinates and passed to forwardTouch until forwarding ends, at
 * which point the popup is hidden. Subclasses supply the popup through getPopup.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ViewLongPressHandler implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final int longPressTimeout;
    /**
     * Pointer that went down, used to find it in move events and when forwarding; reset to -1 on
     * detach.
     */
    public int activePointerId;
    /**
     * Reused for screen locations so that no array is allocated for each event.
     */
    public final int[] locationBuffer = new int[2];
    public PressRunnable pendingLongPressRunnable;
    public PressRunnable pendingTapRunnable;
    /**
     * True while touches are forwarded to the popup; onTouch resets it from each event's result.
     */
    public boolean popupShown;
    public final float touchSlop;
    public final int tapTimeout;
    public final View view;

    public ViewLongPressHandler(View view) {
        this.view = view;
        view.setLongClickable(true);
        // Registering for attach changes lets a detach clear the touch state.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // The long-press delay is the midpoint of the tap and long-press timeouts; for example,
        // tap 100 ms and long press 500 ms give 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public final void cancelPendingCallbacks() {
        // Only runnables that have been created are removed, and removing one that is not posted
        // does nothing.
        PressRunnable pressRunnable = this.pendingLongPressRunnable;
        if (pressRunnable != null) {
            this.view.removeCallbacks(pressRunnable);
        }
        PressRunnable pressRunnable2 = this.pendingTapRunnable;
        if (pressRunnable2 != null) {
            this.view.removeCallbacks(pressRunnable2);
        }
    }

    public abstract MenuPresenter getPopup();

    public boolean showPopup() {
        MenuPresenter popup = getPopup();
        // show is called only when a popup exists and is hidden, so repeated calls do not reopen
        // it; true is returned even with no popup.
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    public boolean hidePopup() {
        MenuPresenter popup = getPopup();
        // dismiss is called only when the popup is showing; the result is true either way, which
        // onTouch reads as a successful hide.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = this.popupShown;
        boolean z2 = false;
        if (z) {
            MenuPresenter popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupView popupView = popup.getPopupView();
                if (popupView != null && popupView.isShown()) {
                    // A copy without history is moved, so the original event reaching the view is
                    // left unchanged.
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] iArr = this.locationBuffer;
                    this.view.getLocationOnScreen(iArr);
                    // Adds this view's screen position, then subtracts the popup view's, turning
                    // view coordinates into popup coordinates; for example, (10, 5) in a view at
                    // (100, 200) over a popup at (80, 250) becomes (30, -45).
                    obtainNoHistory.offsetLocation(iArr[0], iArr[1]);
                    popupView.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation(-iArr[0], -iArr[1]);
                    boolean forwardTouch = popupView.forwardTouch(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Forwarding stops on ACTION_UP (1) or ACTION_CANCEL (3) even when the popup
                    // accepted the event.
                    z2 = forwardTouch && actionMasked != 1 && actionMasked != 3;
                }
            }
            if (!z2) {
                // Forwarding continues only if the popup could not be dismissed.
                z2 = !hidePopup();
            }
        } else {
            // A disabled view neither starts nor opens anything.
            if (this.view.isEnabled()) {
                int actionMasked3 = motionEvent.getActionMasked();
                if (actionMasked3 == 0) {
                    // ACTION_DOWN (0) records the pointer; each runnable is created once and then
                    // reused for every down.
                    this.activePointerId = motionEvent.getPointerId(0);
                    PressRunnable pressRunnable = this.pendingTapRunnable;
                    if (pressRunnable == null) {
                        pressRunnable = new PressRunnable(this, 0);
                        this.pendingTapRunnable = pressRunnable;
                    }
                    this.view.postDelayed(pressRunnable, this.tapTimeout);
                    PressRunnable pressRunnable2 = this.pendingLongPressRunnable;
                    if (pressRunnable2 == null) {
                        pressRunnable2 = new PressRunnable(this, 1);
                        this.pendingLongPressRunnable = pressRunnable2;
                    }
                    this.view.postDelayed(pressRunnable2, this.longPressTimeout);
                } else if (actionMasked3 != 1) {
                    if (actionMasked3 != 2) {
                        if (actionMasked3 == 3) {
                            cancelPendingCallbacks();
                        }
                    } else {
                        int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        if (findPointerIndex >= 0) {
                            float x = motionEvent.getX(findPointerIndex);
                            float y = motionEvent.getY(findPointerIndex);
                            float f = this.touchSlop;
                            float f2 = -f;
                            // Inside means -slop <= x < width + slop, and the same for y; with
                            // slop 8 and width 100, x = 107.9 is inside and x = 108 is outside.
                            if (!(x >= f2) || !(y >= f2) || !(x < (this.view.getRight() - this.view.getLeft()) + f) || !(y < (this.view.getBottom() - this.view.getTop()) + f)) {
                                cancelPendingCallbacks();
                                // Keeps the parent from taking over the rest of the gesture once
                                // the popup is opened.
                                this.view.getParent().requestDisallowInterceptTouchEvent(true);
                                if (showPopup()) {
                                    z2 = true;
                                }
                            }
                        }
                    }
                } else {
                    cancelPendingCallbacks();
                }
            }
            if (z2) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // After the popup opens, a synthetic ACTION_CANCEL (3) stamped now is sent to the
                // view so that it ends its own handling of the gesture.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.popupShown = z2;
        // Also true for the event that ends forwarding, since z holds the state from before this
        // event.
        return z2 || z;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detach ends forwarding, forgets the pointer and removes the pending tap runnable.
        this.popupShown = false;
        this.activePointerId = -1;
        PressRunnable pressRunnable = this.pendingTapRunnable;
        if (pressRunnable != null) {
            this.view.removeCallbacks(pressRunnable);
        }
    }
}
