/*
 * Runs an action once, just before the view's next draw. addOnPreDraw registers one instance both
 * as a pre-draw listener and as an attach-state listener. onPreDraw removes both registrations
 * before running the action. Detaching the view removes them without running it. Attaching
 * refreshes the stored observer from the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawOnceListener(View view, Runnable onDrawAction) {
        this.view = view;
        this.observer = this.view.getViewTreeObserver();
        this.action = onDrawAction;
    }

    public static void addOnPreDraw(View view, Runnable runnable) {
        // The Kotlin helper throws, so a null view fails fast and nothing is registered.
        if (view == null) {
            Intrinsics.throwJavaNpe("view == null");
            return;
        }
        PreDrawOnceListener onPreDrawOnce = new PreDrawOnceListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(onPreDrawOnce);
        view.addOnAttachStateChangeListener(onPreDrawOnce);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // The stored observer may no longer be alive; in that case removal goes through the view's
        // current observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        this.observer = viewTreeObserver;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // A detach cancels the pending action: both listeners are removed and the action never
        // runs for this registration.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
