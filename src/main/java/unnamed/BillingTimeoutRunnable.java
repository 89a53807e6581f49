/*
 * Handles an asynchronous billing call that has run out of time. It calls the client's w with 0,
 * then calls v with the call's operation id, the service-timeout code and the async-timeout
 * reason, and finally completes the call with that same timeout code.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjd;

public final class BillingTimeoutRunnable implements Runnable {
    public final AsyncBillingCall call;

    public BillingTimeoutRunnable(AsyncBillingCall call) {
        this.call = call;
    }

    @Override
    public final void run() {
        AsyncBillingCall call = this.call;
        com.android.billingclient.api.a client = call.client;
        client.w(0);
        client.v(call.operationId, BillingCallbacks.SERVICE_TIMEOUT, zzjd.EXECUTE_ASYNC_TIMEOUT);
        call.complete(BillingCallbacks.SERVICE_TIMEOUT);
    }
}
