/*
 * Singleton helper that drives an AnimatorSet: it seeks the set to a given play time or reverses
 * it, after a null check on the set.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorController {

    public static final AnimatorController INSTANCE = new AnimatorController();

    public final void seekTo(AnimatorSet animatorSet, long playTime) {
        animatorSet.getClass();
        animatorSet.setCurrentPlayTime(playTime);
    }

    public final void reverse(AnimatorSet animatorSet) {
        animatorSet.getClass();
        animatorSet.reverse();
    }
}
