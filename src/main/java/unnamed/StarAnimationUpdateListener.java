/*
 * Forwards each animation frame to a static StarView handler chosen by kind: 0 goes to the scale
 * update, and any other value to the fade update.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

public final class StarAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final StarView starView;

    public StarAnimationUpdateListener(StarView starView, int kind) {
        this.kind = kind;
        this.starView = starView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The kind is fixed at construction, so one listener always reaches the same handler.
        switch (kind) {
            case 0:
                StarView.onScaleAnimationUpdate(starView, valueAnimator);
                break;
            default:
                StarView.onFadeAnimationUpdate(starView, valueAnimator);
                break;
        }
    }
}
