/*
 * Handles a click on one history row's menu item, using collaborators that all come from the
 * behavior: its feedback, logger, clipboard, context and view model. Each click plays feedback
 * first, builds the row's text, logs the event that matches the action, and then acts. Every
 * branch returns true, so the menu takes the click as handled.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A history row's menu item: action 0 copies the row's calculation, 1 shares it, and any other
 * value deletes the row.
 */
public final class ItemActionClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * The behavior owns everything the click uses; item is the row acted on, and action picks the
     * branch in onMenuItemClick.
     */
    public final HistoryMenuBehavior behavior;
    public final HistoryEntry item;
    public final int action;

    public ItemActionClickListener(HistoryMenuBehavior behavior, HistoryEntry item, int action) {
        this.behavior = behavior;
        this.item = item;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HistoryMenuBehavior behavior = this.behavior;
        behavior.soundFeedback.playFeedback();
        // The text is the calculation with its result, as in "12 × 4 = 48".
        String text = this.item.calculation.toString() + " = " + DisplayCalculation.format(this.item.result);
        switch (this.action) {
            case 0:
                behavior.usageLogger.logEvent(Events.historyItemMenuCopyClick);
                behavior.clipboard.copyToClipboard(text);
                return true;
            case 1:
                behavior.usageLogger.logEvent(Events.historyItemMenuShareClick);
                // The share intent carries the same text as plain text, and createChooser with a
                // null title lets the user pick the target app.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                behavior.context.startActivity(Intent.createChooser(share, null));
                return true;
            default:
                behavior.usageLogger.logEvent(Events.historyItemMenuDeleteClick);
                CalculatorViewModel calculatorViewModel = behavior.calculatorViewModel;
                // Deletion is not done inline: a HistoryPersistenceJob holding the item is
                // launched in the view model's scope with the default start, so it runs on
                // whatever dispatcher that scope carries.
                BuildersKt.launch(calculatorViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryPersistenceJob(calculatorViewModel, this.item, 1));
                return true;
        }
    }
}
