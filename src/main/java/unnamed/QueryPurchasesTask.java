/*
 * When run, calls the billing client with code 7 and the timeout result, then delivers that
 * timeout result together with a zzbw value to the listener's callback through CoroutineLauncher
 * as a ResultCallback.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

public final class QueryPurchasesTask implements Runnable {
    public final com.android.billingclient.api.a billingClient;
    public final ResultListener listener;

    public QueryPurchasesTask(com.android.billingclient.api.a billingClient, ResultListener listener) {
        super();
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.billingClient.D(7, BillingCallbacks.TIMEOUT_RESULT, zzjd.EXECUTE_ASYNC_TIMEOUT);
         zzbw purchases = zzbw.zzk();
         zzbw.zzk();

        // The listener must be an ActionDispatcher, or this cast throws.
        ActionDispatcher dispatcher = (ActionDispatcher)this.listener;
        CoroutineLauncher.launch(dispatcher.callback, new ResultCallback(BillingCallbacks.TIMEOUT_RESULT, purchases));

    }
}
