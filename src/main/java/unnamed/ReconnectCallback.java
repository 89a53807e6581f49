/*
 * Billing callback that, when invoked, passes a ReconnectRequest built from the client and the
 * given zzp to the client's x method with the stored retry count, then returns the label
 * "reconnectIfNeeded".
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;

public final class ReconnectCallback implements zzr {
    public final com.android.billingclient.api.a billingClient;
    public final int retryCount;

    public ReconnectCallback(com.android.billingclient.api.a client, int i) {
        this.billingClient = client;
        this.retryCount = i;
    }

    @Override
    public final Object zza(zzp zzpVar) {
        com.android.billingclient.api.a client = billingClient;
        client.x(new ReconnectRequest(client, zzpVar), this.retryCount);
        return "reconnectIfNeeded";
    }
}
