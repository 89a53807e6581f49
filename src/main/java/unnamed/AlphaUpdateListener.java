/*
 * Animator update callback that scales each animated float by 255 into an integer alpha, applies
 * it to two members of the target and invalidates a third.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.recyclerview.widget.r target;

    public AlphaUpdateListener(androidx.recyclerview.widget.r target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float; the int cast truncates, so 0.5 gives 127 and 1.0
        // gives 255.
        int alpha = (int) (((Float) valueAnimator.getAnimatedValue()) * 255.0f);
        target.c.setAlpha(alpha);
        target.d.setAlpha(alpha);
        target.s.invalidate();
    }
}
