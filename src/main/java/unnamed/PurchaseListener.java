/*
 * Receives purchase events; restore and refund notifications default to doing nothing, so
 * implementers supply only the purchase, product-list and purchase-finished handlers.
 */
package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public interface PurchaseListener {
    public default void onProductRestored(Product product) {
    }

    public default void onProductRefunded(Product product) {
    }

    void onProductPurchased(Product product);

    void onProductsLoaded(List list);

    void onPurchaseFinished(String str, int i, boolean z);
}
