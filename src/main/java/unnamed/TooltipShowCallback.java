package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tooltip's action button: marks the press so the overlay's dismiss listener stays quiet,
 * closes the tooltip and runs the button's action. In the help sequence the button then opens
 * the next help tooltip.
 */
public final class TooltipShowCallback implements Function0 {
    public final TooltipConfig config;
    public final PressTracker pressTracker;
    public final Function0 onButtonClicked;
    public final TooltipController controller;

    public TooltipShowCallback(TooltipConfig config, PressTracker pressTracker, Function0 onButtonClicked, TooltipController controller) {
        this.config = config;
        this.pressTracker = pressTracker;
        this.onButtonClicked = onButtonClicked;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        pressTracker.pressed = true;
        controller.dismiss();
        onButtonClicked.invoke();
        if (config.isHelpMode() && !config.isFinal()) {
            TooltipId next = TooltipController.getFollowUpTooltip(config.getId());
            if (next != null) {
                controller.showHelpTooltip(next);
            }
        }
        return Unit.INSTANCE;
    }
}
