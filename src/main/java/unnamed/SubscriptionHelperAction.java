/*
 * Activity callbacks for a subscription helper, chosen by kind: kind 0 records once when an active
 * purchase started and may then show a promotion; any other kind unregisters the helper's purchase
 * listener from the purchase dispatcher.
 */
package unnamed;

import android.app.Activity;

import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class SubscriptionHelperAction implements Function1 {

    public final int kind;
    public final SubscriptionHelper owner;

    public SubscriptionHelperAction(SubscriptionHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) arg;
                SubscriptionHelper helper = owner;
                // Setting the recorded flag first means later calls on this helper skip the block;
                // nothing is stored while the purchase is inactive.
                if (helper.enabled && !helper.startTimeRecorded && !helper.stopped) {
                    PurchaseState purchaseState = (PurchaseState) helper.purchaseState;
                    if (purchaseState.isActive()) {
                        helper.startTimeRecorded = true;
                        SubscriptionStore store = helper.store;
                        // Stored as epoch milliseconds of the current wall-clock time.
                        Date date = new Date();
                        ((SubscriptionTimer) store).storage.putLong(date.getTime(), "SUBSCRIPTION_START_TIME");
                        // The promotion appears only on compact layouts, and only in the call that
                        // records the start time.
                        if (MiscUtils.isCompactLayout) {
                            SubscriptionPromotionManager manager = (SubscriptionPromotionManager) helper.promotionManager;
                            manager.show(activity);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) arg;
                SubscriptionHelper helper = owner;
                PurchaseDispatcher.Companion.getInstance().listeners.remove(helper.purchaseListener);
                return Unit.INSTANCE;
            }
        }
    }
}
