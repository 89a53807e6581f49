package unnamed;

import android.animation.Animator;

import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarAnimatorListener implements Animator.AnimatorListener {
    public final StarView starView;

    public StarAnimatorListener(StarView starView) {
        this.starView = starView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Marks the star as animating when the animation starts. The other callbacks are empty, so
        // nothing here ever resets it.
        this.starView.setAnimating(true);
    }
}
