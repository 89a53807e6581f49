package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * An animator listener adapter that resumes a continuation with a unit once the animator is done.
 * @param continuation the continuation to be resumed when the animator ends
 */
public final class AnimatorEndContinuationListener extends AnimatorListenerAdapter {
    public final CancellableContinuation<Unit> continuation;

    /**
     * Indicates if [Continuation.resume] should be called when the animation ends.
     */
    public boolean shouldResume = true;

    public AnimatorEndContinuationListener(CancellableContinuation<Unit> continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag turns that later end
        // into a cancel of the continuation.
        shouldResume = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener detaches itself first, so later runs of this animator no longer reach it.
        animator.removeListener(this);
        CancellableContinuation<Unit> continuation = this.continuation;
        // A continuation that is already completed or cancelled is left alone.
        if (!continuation.isActive()) {
            return;
        }
        if (shouldResume) {
            continuation.resumeWith(Unit.INSTANCE);
        } else {
            continuation.cancel(null);
        }
    }
}
