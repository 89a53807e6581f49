/*
 * Reacts to animation callbacks in one of two ways chosen by mode. The cancelled field records
 * that a run was cancelled, so the end callback can skip its normal work. Mode 1 makes its target
 * view visible at start and again at end unless the run was cancelled; mode 0 acts only at end,
 * based on the target's animated value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public boolean cancelled;
    public final int mode;

    public VisibilityAnimatorListener(Object target, int mode) {
        this.cancelled = false;
        this.mode = mode;
        this.target = target;
    }

    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1: {
                ((androidx.appcompat.widget.l) target).setVisibility(0);
                // Clearing the flag here lets a restarted run show the view when it ends.
                this.cancelled = false;
                return;
            }
            default: {
                super.onAnimationStart(animation);
            }
        }
    }

    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                androidx.recyclerview.widget.r runner = (androidx.recyclerview.widget.r) target;
                // Android calls onAnimationCancel before onAnimationEnd, so a cancelled run only
                // clears the flag here.
                if (this.cancelled) {
                    this.cancelled = false;
                } else if (((Float) runner.z.getAnimatedValue()).floatValue() == 0.0f) {
                    runner.A = 0;
                    runner.f(0);
                } else {
                    runner.A = 2;
                    runner.s.invalidate();
                }
                break;
            }
            default: {
                View view = (androidx.appcompat.widget.l) target;
                boolean cancelled = this.cancelled;
                if (!cancelled) {
                    // 0 is View.VISIBLE. The flag stays set here and is cleared the next time a
                    // mode-1 listener starts.
                    view.setVisibility(0);
                }
            }
        }
    }

    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0: {
                cancelled = true;
                break;
            }
            default: {
                cancelled = true;
            }
        }
    }
}
