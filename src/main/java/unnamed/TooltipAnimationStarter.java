/*
 * Starts the tooltip's show animation, using the animation resource named by the overlay's
 * showAnimRes and loading it with the overlay's context. As a Runnable, it can be posted to run
 * after layout or on a view's queue.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.calculator.resources.decimal.view.TooltipView;

public final class TooltipAnimationStarter implements Runnable {
    public final View anchor;
    public final TooltipOverlayView overlay;
    public final TooltipView tooltip;

    public TooltipAnimationStarter(View view, TooltipOverlayView tooltipOverlayView, TooltipView tooltipView) {
        this.anchor = view;
        this.overlay = tooltipOverlayView;
        this.tooltip = tooltipView;
    }

    @Override
    public final void run() {
        TooltipOverlayView tooltipOverlayView = this.overlay;
        // A fresh Animation is loaded on every run, so repeated runs never share one animation
        // instance.
        Animation loadAnimation = AnimationUtils.loadAnimation(tooltipOverlayView.getContext(), tooltipOverlayView.showAnimRes);
        this.tooltip.startAnimation(loadAnimation);
    }
}
