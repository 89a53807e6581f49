package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tooltip actions chosen by kind: 0 is the onboarding button, which opens the next onboarding
 * tooltip; 1 and 2 close a single tooltip and log it.
 */
public final class TooltipCallback implements Function0 {
    public final int kind;
    public final TooltipId id;
    public final TooltipController controller;

    public TooltipCallback(TooltipId id, TooltipController controller, int kind) {
        this.kind = kind;
        this.id = id;
        this.controller = controller;
    }

    public TooltipCallback(TooltipController controller, TooltipId id) {
        this(id, controller, 1);
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            TooltipId next = TooltipController.getFollowUpTooltip(id);
            if (next != null) {
                controller.showTooltip(next);
            }
        } else {
            controller.logTooltipEvent(id, true, false);
        }
        return Unit.INSTANCE;
    }
}
