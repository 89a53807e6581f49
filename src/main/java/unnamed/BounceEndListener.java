/*
 * Clears the bounce animator's animatorSet once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forgets the finished nudge, so a later one starts fresh.
 */
public final class BounceEndListener extends AnimatorListenerAdapter {
    public final ViewPagerBounceAnimator animator;
    public final int displacement;

    public BounceEndListener(ViewPagerBounceAnimator animator, int displacement) {
        this.animator = animator;
        this.displacement = displacement;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after a cancel too, so a cancelled nudge is cleared as
        // well.
        animator.animatorSet = null;
    }
}
