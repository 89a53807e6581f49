package unnamed;

import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;

/**
 * Waits for the history panel that the onboarding opened, then shows the history tooltip on it
 * and stops listening.
 */
public final class OnboardingExpansionListener implements ExpandStateListener {
    public final ExpandableDisplayView display;
    public final TooltipController controller;
    public final boolean isFinal;

    public OnboardingExpansionListener(ExpandableDisplayView display, TooltipController controller, boolean isFinal) {
        this.display = display;
        this.controller = controller;
        this.isFinal = isFinal;
    }

    @Override
    public final void onStateChanged(ExpandState state, DragMode dragMode) {
        if (state != ExpandState.EXPANDED) {
            return;
        }
        display.listeners.remove(this);
        ((MutableTooltipSettings) controller.settings).onboardingActive = false;
        controller.showTooltip(TooltipId.OPEN_HISTORY);
    }
}
