package unnamed;

import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.zenrolio.calculator.telroza.SessionDatabase;
import com.zenrolio.foundation.android.LifecycleDispatcher;

/**
 * kind 0 starts TelroZa's session record with the previous session's exit reason; kind 1 adds a process lifecycle observer; kind 6 takes a first-draw listener off its window.
 */
public final class WindowRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public WindowRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SessionDatabase) target).startSession((ExitReason) owner);
                return;
            case 1:
                ((LifecycleDispatcher) owner).lifecycle.addObserver((DefaultLifecycleObserver) target);
                return;
            case 6:
                ((Window) target).getDecorView().getViewTreeObserver().removeOnDrawListener((FirstDrawListener) owner);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
