/*
 * Callable that asks the billing service helper for a purchase bundle for one SKU and billing
 * type. It returns a missing helper or a thrown exception as an error bundle instead of throwing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

public final class SkuPurchaseCallable implements Callable {
    public final com.android.billingclient.api.a client;
    public final String sku;
    public final String billingType;

    public SkuPurchaseCallable(com.android.billingclient.api.a client, String sku, String billingType) {
        this.client = client;
        this.sku = sku;
        this.billingType = billingType;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.a client = this.client;
        String sku = this.sku;
        String billingType = this.billingType;
        client.getClass();
        Bundle bundle;
        try {
            zzap helper;
            // The helper reference is read while holding the lock on client.a, and the call on it
            // is made after the lock is released.
            synchronized (client.a) {
                helper = client.i;
            }
            if (helper == null) {
                // A null helper means no service connection, so a service-disconnected bundle
                // tagged SERVICE_RESET_TO_NULL is returned.
                return zzc.zzd(BillingCallbacks.serviceDisconnected, zzjd.SERVICE_RESET_TO_NULL);
            }
            return helper.zzf(3, client.g.getPackageName(), sku, billingType, null);
        } catch (DeadObjectException error) {
            // A dead remote binder maps to the service-disconnected result and any other exception
            // to an internal error; both bundles carry the exception's message.
            bundle = zzc.zze(BillingCallbacks.serviceDisconnected, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrors.messageOf(error));
        } catch (Exception error) {
            bundle = zzc.zze(BillingCallbacks.internalError, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrors.messageOf(error));
        }
        return bundle;
    }
}
