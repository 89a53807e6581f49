/*
 * Purchase listener that only records restores, by setting purchaseCompleted on the helper. Loaded
 * and purchased callbacks do nothing, and a finished purchase passes its code to
 * PurchaseErrors.fromCode.
 */
package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public final class ProductEventListener implements PurchaseListener {
    public final SubscriptionHelper host;

    public ProductEventListener(SubscriptionHelper subscriptionhelper) {
        host = subscriptionhelper;
    }

    @Override
    public final void onProductsLoaded(List products) {
    }

    @Override
    public final void onProductPurchased(Product product) {
    }

    @Override
    public final void onProductRestored(Product product) {
        host.purchaseCompleted = true;
    }

    @Override
    public final void onPurchaseFinished(String s, int i, boolean z) {
        PurchaseErrors.fromCode(i);
    }
}
