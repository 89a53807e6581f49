package unnamed;

import androidx.core.util.Consumer;

public final class BillingResultConsumer implements Consumer {

	public final com.android.billingclient.api.b billingClient;

	public BillingResultConsumer(com.android.billingclient.api.b billingClient) {
		this.billingClient = billingClient;
	}

	@Override
	public final void accept(Object obj) {
		// Unchecked cast: any argument that is not a BillingCallback throws ClassCastException.
		BillingCallback result = (BillingCallback) obj;
		this.billingClient.I(result);
	}
}
