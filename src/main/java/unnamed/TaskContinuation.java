package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Serves several callback roles. The meaning of first and second depends on the method called;
 * then() uses kind to pick between the fetch handler and setting defaults.
 */
public final class TaskContinuation implements Continuation, PreferenceClickListener, CompleteListener {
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
    public void runOnExecutor() {
        Executor executor = (Executor) this.first;
        CompleteListener completeListener = (CompleteListener) this.second;
        // The listener runs on the given executor, not on the calling thread.
        executor.execute(new TaskRunnable(completeListener, 5));
    }

    @Override
    public void restorePurchase(androidx.fragment.app.r activity, Preference preference) {
        GooglePlayBilling googlePlayBilling = (GooglePlayBilling) this.first;
        Product.Purchase purchase = (Product.Purchase) this.second;
        boolean z = GooglePlayBilling.acknowledgePurchases;
        // When the client is not ready or no token is stored, a toast is posted to the main looper
        // and nothing is consumed.
        if (!googlePlayBilling.isReady()) {
            ApplicationBase applicationBase = ApplicationBase.getInstance();
            new Handler(Looper.getMainLooper()).post(new ToastRunnable3(applicationBase, "The purchase client is not ready", 0));
            return;
        }
        String str = (String) googlePlayBilling.purchaseRecords.get(purchase);
        if (str == null) {
            ApplicationBase applicationBase2 = ApplicationBase.getInstance();
            new Handler(Looper.getMainLooper()).post(new MessageToastRunnable(applicationBase2, "No purchase token for the product", 0));
            return;
        }
        ConsumeRequestBuilder builder = ConsumeRequest.newBuilder();
        builder.setPurchaseToken(str);
        ConsumeRequest request = builder.build();
        googlePlayBilling.getBillingClient().consume(new ResultListener(28), request);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
            default:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
                RemoteConfigDefaults remoteConfigDefaults = (RemoteConfigDefaults) this.second;
                LogWrapper logWrapper = RemoteConfigSupport.LOG;
                // This getClass() call only rejects a null task; the task's result is not used.
                task.getClass();
                return firebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults.defaults);
        }
    }
}
