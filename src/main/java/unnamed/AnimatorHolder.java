package unnamed;

import android.animation.ValueAnimator;

/**
 * The content height animation that runs now; a new height change cancels it before it starts its
 * own.
 */
public final class AnimatorHolder {
    public static ValueAnimator ANIMATOR = new ValueAnimator();

    private AnimatorHolder() {
    }
}
