/*
 * Wraps a Window.Callback and passes every callback through to it unchanged, returning its
 * results. The one exception is onContentChanged, which first runs pendingAction, if one is set,
 * and then clears it. Every method shown is final, so subclasses cannot change the forwarding.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * The wrapped callback receives every call and decides every returned value.
     */
    public final Window.Callback wrapped;
    /**
     * This action runs at most once per assignment: at the next content change, and then it is
     * cleared.
     */
    public Runnable pendingAction;

    public WindowCallbackWrapper(Window.Callback wrapped2) {
        this.wrapped = wrapped2;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The wrapped callback's return value is passed back unchanged, so whether a key event
        // counts as handled is decided there.
        return this.wrapped.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are forwarded unchanged, and the wrapped result reports whether the touch
        // was consumed.
        return this.wrapped.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.wrapped.onCreatePanelView(featureId);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The wrapped callback's answer decides whether the panel menu is shown.
        return this.wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onContentChanged() {
        // The action runs before the wrapped callback is told of the change. If run() throws, the
        // action stays set and the wrapped onContentChanged is not called.
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            // Clearing the action after it runs stops a later content change from running it
            // again.
            this.pendingAction = null;
        }
        this.wrapped.onContentChanged();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        this.wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        // Both search overloads forward unchanged, so search handling stays with the wrapped
        // callback.
        return this.wrapped.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Returning the wrapped callback's ActionMode, which may be null, leaves the decision to
        // start one with the wrapped callback.
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.wrapped.onWindowStartingActionMode(callback, type);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.wrapped.onActionModeStarted(mode);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.wrapped.onActionModeFinished(mode);
    }
}
