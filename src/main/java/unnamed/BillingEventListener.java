/*
 * Receives the billing service's disconnect and the result of a finished setup.
 */
package unnamed;

public interface BillingEventListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingCallback result);
}
