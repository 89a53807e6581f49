/*
 * Forwards to AnimatorSet.getTotalDuration through a shared singleton instance; a null set fails
 * at the getClass call.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {

  public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

  public final long getTotalDuration(AnimatorSet animatorSet) {
    animatorSet.getClass();
    return animatorSet.getTotalDuration();
  }
}
