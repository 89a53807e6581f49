/*
 * A one-shot layout listener. On the first layout change of the view it is attached to, it
 * detaches itself and then hands the tooltip overlay the config and anchor. It also passes a
 * ClickAction for the controller and a TooltipShowCallback that carries the press tracker and the
 * button callback.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Shows a tooltip once the screen has been laid out, then stops listening.
 */
public final class OnLayoutListener implements View.OnLayoutChangeListener {
    public final TooltipController controller;
    public final TooltipConfig config;
    public final View anchor;
    public final PressTracker pressTracker;
    public final Function0 onButtonClicked;

    public OnLayoutListener(TooltipController controller, TooltipConfig config, View anchor, PressTracker pressTracker, Function0 onButtonClicked) {
        this.controller = controller;
        this.config = config;
        this.anchor = anchor;
        this.pressTracker = pressTracker;
        this.onButtonClicked = onButtonClicked;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before showing, so later layout changes of v cannot show the tooltip a second
        // time.
        v.removeOnLayoutChangeListener(this);
        controller.activityBinding.tooltipOverlay.show(config, anchor,
                new ClickAction(controller, 1),
                new TooltipShowCallback(config, pressTracker, onButtonClicked, controller));
    }
}
