/*
 * Wraps one billing-client call as a Callable, so the purchase flow for the given activity and
 * flow parameters can be handed to an executor and run later.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Callable;

public final class BillingFlowCallable implements Callable {
    public final com.android.billingclient.api.b client;
    public final Activity activity;
    public final FlowParams flowParams;

    public BillingFlowCallable(com.android.billingclient.api.b client, Activity activity, FlowParams flowParams) {
        this.client = client;
        this.activity = activity;
        this.flowParams = flowParams;
    }

    @Override
    public final Object call() {
        Activity activity = this.activity;
        FlowParams flowParams = this.flowParams;
        // The stored fields go to the client's static O method, and whatever it returns becomes
        // the result of call.
        return com.android.billingclient.api.b.O(client, activity, flowParams);
    }
}
