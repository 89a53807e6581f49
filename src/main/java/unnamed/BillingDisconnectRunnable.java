/*
 * Notifies the billing client's state listener that the service disconnected. Any Throwable from
 * the listener is caught and passed with the BillingClient tag to zzc.zzp, so it never escapes
 * run.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;

public final class BillingDisconnectRunnable implements Runnable {
    public final BillingServiceConnection client;

    public BillingDisconnectRunnable(BillingServiceConnection client) {
        this.client = client;
    }

    @Override
    public final void run() {
        try {
            BillingServiceConnection client = this.client;
            client.billingClient.stateListener.onBillingServiceDisconnected();
        } catch (Throwable th) {
            zzc.zzp("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
        }
    }
}
