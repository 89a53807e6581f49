/*
 * Callback object with two untyped slots, which each method casts to the types it needs.
 * getBlackFridayConfig reads them as a promotion manager and a context. onComplete reads them as
 * an executor and a listener. onPreferenceClick reads them as the billing wrapper and a purchase.
 * Calling a method on an instance built for another role fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.android.billingclient.api.ConsumeParams;

import java.util.concurrent.Executor;

/**
 * Serves several callback roles. The meaning of first and second depends on the method called.
 */
public final class TaskContinuation implements PreferenceClickListener, CompletionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskContinuation(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public SubscriptionConfig getBlackFridayConfig() {
        SubscriptionPromotionManager subscriptionPromotionManager = (SubscriptionPromotionManager) this.first;
        Context context = (Context) this.second;
        ((PurchaseState) subscriptionPromotionManager.settings).refresh();
        return subscriptionPromotionManager.createSubscriptionConfig(context, "BlackFriday", false, true);
    }

    @Override
    public void onComplete() {
        Executor executor = (Executor) this.first;
        CompletionListener completeListener = (CompletionListener) this.second;
        // The listener is not called directly. It is wrapped in a TaskRunnable of kind 5 and runs
        // however the executor schedules it.
        executor.execute(new TaskRunnable(completeListener, 5));
    }

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        GooglePlayBilling googlePlayBilling = (GooglePlayBilling) this.first;
        Product.Purchase purchase = (Product.Purchase) this.second;
        boolean z = GooglePlayBilling.ACKNOWLEDGE_ENABLED;
        // Each failure shows a toast posted to the main looper and returns without consuming
        // anything.
        if (!googlePlayBilling.isReady()) {
            ApplicationBase applicationBase = ApplicationBase.getInstance();
            new Handler(Looper.getMainLooper()).post(new ToastRunnable3(applicationBase, "The purchase client is not ready", 0));
            return;
        }
        // The purchase token is looked up per product. With no token there is nothing to consume.
        String str = (String) googlePlayBilling.purchaseRecords.get(purchase);
        if (str == null) {
            ApplicationBase applicationBase2 = ApplicationBase.getInstance();
            new Handler(Looper.getMainLooper()).post(new ToastRunnable3(applicationBase2, "No purchase token for the product", 0));
            return;
        }
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(str);
        ConsumeParams request = builder.build();
        // Consumption is asynchronous, and its callback only logs the billing response code. No
        // other outcome is reported back.
        googlePlayBilling.getBillingClient().consumeAsync(request, (result, token) -> GooglePlayBilling.logInfo("Consume result: " + result.getResponseCode()));
    }
}
