package unnamed;

import android.view.MenuItem;

import kotlin.jvm.functions.Function0;

/**
 * A history row's menu item that brings the row back: action 0 its whole calculation, any other
 * value its result alone. The history panel closes afterwards.
 */
public final class RecallClickListener implements MenuItem.OnMenuItemClickListener {
    public final HistoryMenuBehavior behavior;
    public final HistoryEntry item;
    public final Function0 closePanel;
    public final int action;

    public RecallClickListener(HistoryMenuBehavior behavior, HistoryEntry item, Function0 closePanel, int action) {
        this.behavior = behavior;
        this.item = item;
        this.closePanel = closePanel;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HistoryMenuBehavior behavior = this.behavior;
        behavior.soundFeedback.playFeedback();
        if (this.action == 0) {
            behavior.usageLogger.logEvent(Events.historyItemMenuRecallExpressionClick);
            behavior.calculatorViewModel.loadCalculation(this.item);
        } else {
            behavior.usageLogger.logEvent(Events.historyItemMenuRecallResultClick);
            behavior.calculatorViewModel.restoreInput(this.item.result.copy());
        }
        this.closePanel.invoke();
        return true;
    }
}
