/*
 * Runnable that reports an async timeout: run passes code 9, the ASYNC_TIMEOUT result and the
 * EXECUTE_ASYNC_TIMEOUT tag to the billing client's D method. It then delivers that same result,
 * with the value from zzbw.zzk(), to the listener.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

public final class ConnectionTimeoutTask implements Runnable {
    public final com.android.billingclient.api.a billingClient;
    public final ResultListener2 listener;

    public ConnectionTimeoutTask(com.android.billingclient.api.a billingClient, ResultListener2 listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final void run() {
        zzjd zzjdVar = zzjd.EXECUTE_ASYNC_TIMEOUT;
        BillingResult k = BillingResults.ASYNC_TIMEOUT;
        this.billingClient.D(9, k, zzjdVar);
        zzbw k2 = zzbw.zzk();
        this.listener.deliver(k, k2);
    }
}
