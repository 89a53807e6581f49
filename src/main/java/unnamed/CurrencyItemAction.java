/*
 * Runs one of three callbacks selected by caseId, with owner and extra holding context captured at
 * construction and value the argument given to invoke. Case 1 runs at launch: it may open the
 * subscription screen for an unseen active promotion, then schedules or cancels promotion
 * notifications, then subscribes a purchase callback on the process lifecycle. Case 2 plays key
 * feedback and marks the matching key view pressed; case 12 forwards a chosen entry to a
 * UnitLayout's type callback. Every path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitLayout;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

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
        SubscriptionConfig config = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object owner = this.owner;
        
        switch (caseId) {
            case 1: {
                Context context = (Context) owner;
                ArrayList arrayList = (ArrayList) extra;
                // value must be a LifecycleOwner; it is only null-checked, and the subscription
                // below uses the process lifecycle instead.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                
                boolean isEnabled = PromoUtils.enabled;
                lifecycleOwner.getClass();
                
                SymbolSource symbolSource = PromoUtils.findActivePromo();
                if (symbolSource != null && 
                    PromoUtils.isPromoActive() && 
                    PromoUtils.hasNoProductsOwned()) {
                    
                    SharedPreferences preferences = PromoSchedule.preferences;
                    // The key joins the two epoch-day numbers as text rather than adding them:
                    // days 10 and 12 give "1012", not "22".
                    String key = "" + 
                        symbolSource.getDarkTheme().getDate().toEpochDay() + 
                        symbolSource.getLightTheme().getDate().toEpochDay();
                    
                    // A missing key reads as false, which leads to opening the subscription
                    // screen.
                    boolean flag = PromoSchedule.preferences.getBoolean(key, false);
                    if (!flag) {
                        TaskContinuation promoState = PromoUtils.promoState;
                        if (promoState != null) {
                            config = promoState.getBlackFridayConfig();
                        }
                        
                        SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
                        // When promoState is null, config stays null and this null check throws
                        // NullPointerException before the screen starts.
                        config.getClass();
                        SubscriptionConfig withConfig = SubscriptionConfig.withPlacement(
                            config, 
                            "launch_promotion");
                        companion.getClass();
                        SubscriptionActivity.Companion.startFromContext(context, withConfig);
                    }
                }
                
                // Runs whether or not a promotion screen opened: with no owned products
                // notifications are scheduled, otherwise the alarm helper's cancelAll is called
                // for this context.
                if (PromoUtils.hasNoProductsOwned()) {
                    PromoUtils.schedulePromoNotifications(context);
                } else {
                    PromoNotificationScheduler.helper.getClass();
                    PromoNotificationScheduler.AlarmHelper.cancelAll(context);
                }
                
                PurchaseDispatcher.Companion.getClass();
                PurchaseDispatcher dispatcher = 
                    ((PurchaseDispatcher.Companion) null).getInstance();
                ProcessLifecycleOwner.Companion.getClass();
                dispatcher.subscribe(
                    ProcessLifecycleOwner.get(),
                    new PromoLaunchCallback(context, arrayList));
                result = unit;
                break;
            }
            case 2: {
                CalculatorFragment fragment = (CalculatorFragment) owner;
                View view = (View) extra;
                // value is the pressed CalculatorKey; feedback plays before the lookup, even when
                // the key has no mapped view.
                CalculatorKey key = (CalculatorKey) value;
                
                CalculatorFragment.Companion companion = CalculatorFragment.Companion;
                key.getClass();
                fragment.getTouchFeedback().playFeedback();
                
                // reverseKeyOperations maps a key back to its view id; a key without an entry, or
                // an id not found under view, gets feedback only.
                Integer viewId = (Integer) CalculatorKeyMaps.reverseKeyOperations.get(key);
                if (viewId != null) {
                    View keyView = view.findViewById(viewId.intValue());
                    if (keyView != null) {
                        keyView.setPressed(true);
                        // The ViewAction is posted to the key view's message queue, so it runs
                        // after this callback returns rather than inside it.
                        keyView.post(new ViewAction(1, keyView));
                    }
                }
                result = unit;
                break;
            }
            case 12: {
                UnitLayout unitLayout = (UnitLayout) owner;
                Object[] keys = (Object[]) extra;
                // The array is read only when a callback is set, so an out-of-range index throws
                // ArrayIndexOutOfBoundsException only then.
                int index = ((Integer) value).intValue();
                
                Function1 callback = unitLayout.getOnTypeSelected();
                if (callback != null) {
                    callback.invoke(keys[index]);
                    result = unit;
                } else {
                    result = unit;
                }
                break;
            }
            // Any other caseId, such as 0 or 3, does nothing and returns Unit.
            default:
                result = unit;
                break;
        }
        return result;
    }
}
