/*
 * Runnable that, when run, passes its stored BillingCallback to the onBroadcast method of the
 * settings listener reached through the billing client's f field, with null as the second
 * argument; if that listener is null it only logs a "BillingClient" message and the callback is
 * never invoked.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;

public final class BroadcastNotifier implements Runnable {
    public final com.android.billingclient.api.a billingClient;
    public final BillingCallback callback;

    public BroadcastNotifier(com.android.billingclient.api.a aVar, BillingCallback billingCallback) {
        this.billingClient = aVar;
        this.callback = billingCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final com.android.billingclient.api.a aVar = this.billingClient;
        final BillingCallback billingCallback = this.callback;
        final BroadcastListener listener = aVar.f.settings;
        final PrivacyController privacyController = aVar.f;
        if (listener == null) {
            zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
        } else {
            privacyController.settings.onBroadcast(billingCallback, null);
        }
    }
}
