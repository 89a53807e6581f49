/*
 * Resumes a suspended continuation when an Android animation finishes. A cancel only records that
 * the outcome is a cancellation. The end callback then removes this listener and either resumes
 * the continuation with Unit or cancels it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationContinuationListener extends AnimatorListenerAdapter {
    public final SignalUpdateContinuation continuation;
    public boolean resumeOnEnd;

    public AnimationContinuationListener(SignalUpdateContinuation continuation) {
        super();
        this.continuation = continuation;
        this.resumeOnEnd = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animation.getClass();
        resumeOnEnd = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.getClass();
        animation.removeListener(this);
        SignalUpdateContinuation cont = this.continuation;
        boolean isActive = cont.isActive();
        // A continuation that is no longer active is left alone, whatever the animation did.
        if (isActive) {
            if (resumeOnEnd) {
                cont.resumeWith(Unit.INSTANCE);
            } else {
                cont.cancel(null);
            }
        }
    }
}
