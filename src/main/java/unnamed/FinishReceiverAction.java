/*
 * A function that finishes a broadcast receiver's pending result when invoked and returns Unit.
 * The id picks one of five branches. Each branch reads a different singleton, which loads and
 * initialises that class if that has not happened yet. Each branch then calls finish on the same
 * stored result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import kotlin.jvm.functions.Function0;

public final class FinishReceiverAction implements Function0 {
    public final int id;
    public final BroadcastReceiver.PendingResult result;

    public FinishReceiverAction(BroadcastReceiver.PendingResult result, int n) {
        this.id = n;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int switchCase = this.id;
        BroadcastReceiver.PendingResult pendingResult = this.result;
        switch (switchCase) {
            case 0:
                Tracking.Session session = Tracking.INSTANCE;
                // finish tells Android that asynchronous handling of the broadcast is complete;
                // because every branch ends in this call, id changes only which singleton is
                // touched first.
                pendingResult.finish();

                break;

            case 1:
                Tracking.Session session2 = Tracking.INSTANCE;
                pendingResult.finish();

                break;

            case 2:
                Tracking.Session session3 = Tracking.INSTANCE;
                pendingResult.finish();

                break;

            case 3:
                Widgets.Handler widgetsHandler = Widgets.INSTANCE;
                pendingResult.finish();

                break;

            default:
                CalculatorAppWidgetProvider.Companion providerCompanion = CalculatorAppWidgetProvider.companion;
                pendingResult.finish();

                break;
        }

        return unit;
    }


}
