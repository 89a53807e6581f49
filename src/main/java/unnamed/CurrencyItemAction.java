package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesList;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.calculator.unit.ui.widget.UnitLayout;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionScreen;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Ej;
import com.inmobi.media.Hd;
import com.inmobi.media.Jg;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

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
            case 0: {
                SqlQueries.BoundStatement info = (SqlQueries.BoundStatement) owner;
                Function1 callback = (Function1) extra;
                SqlConnection connection = (SqlConnection) value;
                
                int argCount = ((SqlQueries.BoundStatement) null).argCount;
                connection.getClass();
                SqlStatement writer = connection.prepare(info.sql);
                int length = info.bindingTypes.length;
                
                // SQL parameters are one-based, so slot 0 of each binding array is never bound.
                // Type codes: 1 long, 2 double, 3 text, 4 blob, 5 null. Any other code leaves the
                // parameter unbound.
                for (int i = 1; i < length; i++) {
                    int type = info.bindingTypes[i];
                    switch (type) {
                        case 1:
                            writer.bindLong(i, info.longBindings[i]);
                            break;
                        case 2:
                            writer.bindDouble(i, info.doubleBindings[i]);
                            break;
                        case 3:
                            String str = info.stringBindings[i];
                            // A null string under type 3 throws NullPointerException; a null value
                            // must use type 5. The same applies to blobs.
                            str.getClass();
                            writer.bindText(i, str);
                            break;
                        case 4:
                            byte[] bytes = info.blobBindings[i];
                            bytes.getClass();
                            writer.bindBlob(i, bytes);
                            break;
                        case 5:
                            writer.bindNull(i);
                            break;
                    }
                }
                result = callback.invoke(writer);
                break;
            }
            case 1: {
                Context context = (Context) owner;
                ArrayList arrayList = (ArrayList) extra;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                
                boolean isEnabled = PromoUtils.enabled;
                lifecycleOwner.getClass();
                
                SymbolSource symbolSource = PromoUtils.findActivePromo();
                if (symbolSource != null && 
                    PromoUtils.isPromoActive() && 
                    PromoUtils.hasNoProductsOwned()) {
                    
                    SharedPreferences preferences = PromoSchedule.preferences;
                    // The two epoch days are joined with no separator. For example, 19700 and
                    // 19710 give the key "1970019710".
                    String key = "" + 
                        symbolSource.getDarkTheme().getDate().toEpochDay() + 
                        symbolSource.getLightTheme().getDate().toEpochDay();
                    
                    // A missing key reads as false, so the subscription screen opens.
                    boolean flag = PromoSchedule.preferences.getBoolean(key, false);
                    if (!flag) {
                        TaskContinuation promoState = PromoUtils.promoState;
                        if (promoState != null) {
                            // promoState must be set on this path; otherwise config stays null and
                            // the check below throws.
                            config = promoState.getBlackFridayConfig();
                        }
                        
                        SubscriptionActivity.Companion companion = SubscriptionActivity.companion;
                        config.getClass();
                        SubscriptionConfig withConfig = SubscriptionConfig.withPlacement(
                            config, 
                            "launch_promotion");
                        companion.getClass();
                        SubscriptionActivity.Companion.startFromContext(context, withConfig);
                    }
                }
                
                // This runs whether or not the screen opened. Notifications are scheduled only
                // while no product is owned; otherwise all pending promo notifications are
                // cancelled.
                if (PromoUtils.hasNoProductsOwned()) {
                    PromoUtils.schedulePromoNotifications(context);
                } else {
                    PromoNotificationScheduler.helper.getClass();
                    PromoNotificationScheduler.Companion.cancelAll(context);
                }
                
                PurchaseDispatcher.companion2.getClass();
                PurchaseDispatcher dispatcher = 
                    ((PurchaseDispatcher.Companion) null).getInstance();
                ProcessLifecycleOwner.Companion.getClass();
                // Subscribed against the process lifecycle, so the callback is not tied to any
                // single activity.
                dispatcher.subscribe(
                    ProcessLifecycleOwner.INSTANCE,
                    new PromoLaunchCallback(context, arrayList));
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
            case 3: {
                CurrenciesList currenciesList = (CurrenciesList) owner;
                CurrencyListener listener = (CurrencyListener) extra;
                View view = (View) value;
                
                int viewType = CurrenciesList.DEFAULT_VIEW_TYPE;
                view.getClass();
                
                // With no click callback set, the click is ignored.
                Function1 callback = currenciesList.onCurrencyClicked;
                if (callback != null) {
                    callback.invoke(listener);
                }
                result = unit;
                break;
            }
            case 4: {
                CoroutineContext dispatcher = (CoroutineContext) owner;
                DispatchRunnable4 runnable = (DispatchRunnable4) extra;
                Throwable error = (Throwable) value;
                
                // Runs on completion with or without an error, so the pending runnable never fires
                // afterwards.
                dispatcher.handler.removeCallbacks(runnable);
                result = unit;
                break;
            }
            case 5:
                result = Hd.a(
                    (Hd) owner,
                    (InMobiAdRequestStatus) extra,
                    (InMobiNative) value);
                break;
            case 6:
                result = Hd.a(
                    (Hd) owner,
                    (AdMetaInfo) extra,
                    (InMobiNative) value);
                break;
            case 7:
                result = Hd.a(
                    (Hd) owner,
                    (com.inmobi.media.sm) extra,
                    (InMobiNative) value);
                break;
            case 8: {
                DatabaseDispatchers dispatchers = (DatabaseDispatchers) owner;
                EntryRecord record = (EntryRecord) extra;
                SupportDatabase database = (SupportDatabase) value;
                
                DatabaseDispatchers.Companion companion = DatabaseDispatchers.Companion;
                database.getClass();
                dispatchers.insertAdapter.getClass();
                
                // A null record writes nothing.
                if (record != null) {
                    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any
                    // other id replaces the row with that id.
                    SupportStatement statement = database.prepare(
                        "INSERT OR REPLACE INTO `history` (`id`,`expression`,`result`,`timestamp`) " +
                        "VALUES (nullif(?, 0),?,?,?)");
                    try {
                        statement.getClass();
                        statement.bindLong(1, record.id);
                        statement.bindText(2, record.expression);
                        statement.bindText(3, record.result);
                        statement.bindLong(4, record.timestamp);
                        statement.step();
                    } catch (Throwable error1) {
                        // On failure the statement is closed with the error attached and the error
                        // is rethrown. On success it is closed with no error below.
                        try {
                            throw error1;
                        } finally {
                            CoroutineContextKt.closeFinally(statement, error1);
                        }
                    }
                    CoroutineContextKt.closeFinally(statement, (Throwable) null);
                }
                result = unit;
                break;
            }
            case 9: {
                Serializer keySerializer = (Serializer) owner;
                Serializer valueSerializer = (Serializer) extra;
                DescriptorBuilder builder = (DescriptorBuilder) value;
                
                builder.getClass();
                // Element order is fixed: "key" first, then "value".
                DescriptorBuilder.element(builder, "key", keySerializer.getDescriptor());
                DescriptorBuilder.element(builder, "value", valueSerializer.getDescriptor());
                result = unit;
                break;
            }
            case 10: {
                Coordinator coordinator = (Coordinator) owner;
                Coordinator.Request request = (Coordinator.Request) extra;
                Throwable error = (Throwable) value;
                
                // The request is removed on completion whether or not an error is given.
                coordinator.remove(request.id);
                result = unit;
                break;
            }
            case 11: {
                SystemBarState holder = (SystemBarState) owner;
                StatusBarTracker tracker = (StatusBarTracker) extra;
                int barHeight = ((Integer) value).intValue();
                
                SubscriptionScreen.Companion companion = SubscriptionScreen.Companion;
                // The bar height is always stored. The tracker's threshold is updated only when a
                // tracker exists.
                holder.barHeight = barHeight;
                if (tracker != null) {
                    tracker.scrollThreshold = barHeight;
                    result = unit;
                } else {
                    result = unit;
                }
                break;
            }
            case 12: {
                UnitLayout unitLayout = (UnitLayout) owner;
                ItemKey[] keys = (ItemKey[]) extra;
                int index = ((Integer) value).intValue();
                
                Function1 callback = unitLayout.onTypeSelected;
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
            default:
                // Every caseId not listed above, negative values included, lands here.
                result = com.inmobi.media.ub.a(
                    (com.inmobi.media.ub) owner,
                    (Jg) extra,
                    (Ej) value);
                break;
        }
        return result;
    }
}
