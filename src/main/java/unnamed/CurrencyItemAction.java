package unnamed;

import android.content.Context;
import android.view.View;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitLayout;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One Function1 shared by unrelated callbacks. caseId fixes the runtime types of owner, extra and
 * the argument, and a mismatched pairing throws ClassCastException.
 */
public final class CurrencyItemAction implements Function1 {
    public final Object extra;
    public final Object owner;
    public final int caseId;

    public CurrencyItemAction(int caseId, Object owner, Object extra) {
        this.caseId = caseId;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        int caseId = this.caseId;
        // Stays null unless promoState is set below.
        SubscriptionConfig config = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object owner = this.owner;
        
        switch (caseId) {
            case 1: {
                // Each time the app comes to the foreground the promo notifications follow the
                // purchases: scheduled while none of the promo products is owned, else cancelled.
                Context context = (Context) owner;
                if (PromoUtils.hasNoProductsOwned()) {
                    PromoUtils.schedulePromoNotifications(context);
                } else {
                    PromoNotificationScheduler.AlarmHelper.cancelAll(context);
                }
                result = unit;
                break;
            }
            case 2: {
                CalculatorFragment fragment = (CalculatorFragment) owner;
                View view = (View) extra;
                CalculatorKey key = (CalculatorKey) value;
                
                key.getClass();
                // Feedback plays for every key, including keys with no view in the reverse map.
                fragment.getTouchFeedback().playFeedback();
                
                Integer viewId = (Integer) CalculatorKeyMaps.reverseKeyOperations.get(key);
                if (viewId != null) {
                    View keyView = view.findViewById(viewId.intValue());
                    if (keyView != null) {
                        // The pressed state is shown now. The posted ViewAction runs on a later
                        // pass of the view's message queue.
                        keyView.setPressed(true);
                        keyView.post(new ViewAction(1, keyView));
                    }
                }
                result = unit;
                break;
            }
            default: {
                UnitLayout unitLayout = (UnitLayout) owner;
                Object[] keys = (Object[]) extra;
                int index = ((Integer) value).intValue();
                
                Function1 callback = unitLayout.getOnTypeSelected();
                if (callback != null) {
                    // index must lie within keys, or this throws ArrayIndexOutOfBoundsException.
                    // With no callback set, the selection is ignored.
                    callback.invoke(keys[index]);
                    result = unit;
                } else {
                    result = unit;
                }
                break;
            }
        }
        return result;
    }
}
