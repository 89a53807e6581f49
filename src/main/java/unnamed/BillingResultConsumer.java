package unnamed;

public final class BillingResultConsumer implements ConfigurationListener {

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
