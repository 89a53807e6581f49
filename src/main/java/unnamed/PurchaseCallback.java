package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * What the billing service reports to the purchase dispatcher: the end of a purchase flow and each
 * product bought.
 */
public interface PurchaseCallback {
    void dispatchUpdate(String message, int responseCode, boolean success);

    void onProductPurchased(Product product);
}
