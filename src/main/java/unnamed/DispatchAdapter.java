/*
 * Handles the billing library's acknowledgement callback for one purchase, with target cast to
 * GooglePlayBilling and payload cast to Purchase, so both must hold those types or the callback
 * throws ClassCastException. A failed response is logged and reported as an exception; a
 * successful one records the purchase's product ids in the billing object's acknowledgedTokens.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class DispatchAdapter implements AcknowledgePurchaseResponseListener {
  public final int kind;
  public final Object target;
  public final Object payload;

  public DispatchAdapter(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }


  @Override
  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    GooglePlayBilling billing = (GooglePlayBilling) this.target;
    Purchase purchase = (Purchase) this.payload;

    boolean acknowledgePurchases = GooglePlayBilling.ACKNOWLEDGE_ENABLED;
    // Zero is the Play Billing OK code; any other code takes the failure path and leaves
    // acknowledgedTokens unchanged.
    if (billingResult.getResponseCode() != 0) {
      GooglePlayBilling.logInfo(
        "Failed to acknowledge purchase, status code: " + billingResult.getResponseCode());

      RuntimeException throwable = new RuntimeException("Failed to acknowledge purchase");
      Logger.INSTANCE.logException(throwable);
    } else {
      // The purchase's product ids are stored here, not its purchase token.
      billing.acknowledgedTokens.addAll(purchase.getProducts());
    }
  }

}
