/*
 * Bridges a ValueAnimator to an AnimatedDrawable. On each frame it reads the animated float,
 * updates the shared AnimationState, applies that fraction to the drawable, then asks for a
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;
    public final AnimationState state;

    public DrawableUpdateListener(AnimatedDrawable drawable, AnimationState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        AnimatedDrawable.updateState(floatValue, this.state);
        this.drawable.applyFraction(floatValue, this.state, false);
        // Invalidating last means the next draw sees the state already updated above.
        this.drawable.invalidateSelf();
    }
}
