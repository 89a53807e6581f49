package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a tooltip is closed without its button: logs the close for the onboarding or the
 * help sequence, which the constructor's argument order tells apart.
 */
public final class TooltipAction implements Function0 {
    public final TooltipId id;
    public final TooltipController controller;
    public final TooltipId followUp;
    public final boolean isHelpMode;

    public TooltipAction(TooltipId id, TooltipController controller, TooltipId followUp) {
        this.id = id;
        this.controller = controller;
        this.followUp = followUp;
        this.isHelpMode = false;
    }

    public TooltipAction(TooltipController controller, TooltipId id, TooltipId followUp) {
        this.id = id;
        this.controller = controller;
        this.followUp = followUp;
        this.isHelpMode = true;
    }

    @Override
    public final Object invoke() {
        controller.logTooltipEvent(id, true, isHelpMode);
        return Unit.INSTANCE;
    }
}
