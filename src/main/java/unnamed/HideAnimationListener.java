/*
 * Ends a tooltip's hide animation by taking the tooltip out of its overlay. Only onAnimationEnd
 * acts; the start and repeat callbacks are empty.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.calculator.resources.decimal.view.TooltipView;

/**
 * Takes the tooltip off the overlay once its hide animation has finished.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final TooltipView tooltip;
    public final TooltipOverlayView overlay;

    public HideAnimationListener(TooltipView tooltip, TooltipOverlayView overlay) {
        this.tooltip = tooltip;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The tooltip is hidden and then detached, so once the animation ends it is neither drawn
        // nor left as a child of the overlay.
        tooltip.setVisibility(View.GONE);
        overlay.removeView(tooltip);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
