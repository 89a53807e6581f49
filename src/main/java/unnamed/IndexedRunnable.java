package unnamed;

import android.view.Window;

/**
 * kind 3: hooks the first draw of a window, whose decor view exists by now, to run an action.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final Object action;
    public final int kind;

    public IndexedRunnable(Object owner, Object target, Object action, int kind) {
        this.owner = owner;
        this.target = target;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                Window window = (Window) target;
                window.getDecorView().getViewTreeObserver().addOnDrawListener(new FirstDrawListener((DrawDeferredRunnable) action, window));
        }
    }
}
