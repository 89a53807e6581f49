package unnamed;

import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * A purchase listener for a view that shows or hides with the purchases. Kind 3: the drawer's
 * remove-ads item, which refreshes its visibility on every purchase event.
 */
public final class SubscriptionCallback implements PurchaseListener {
    public final Object target;
    public final int kind;

    public SubscriptionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProductPurchased(Product product) {
        ((RemoveAdsDrawerListItem) target).updateVisibility();
    }

    @Override
    public void onProductRestored(Product product) {
        ((RemoveAdsDrawerListItem) target).updateVisibility();
    }

    @Override
    public void onProductRefunded(Product product) {
        ((RemoveAdsDrawerListItem) target).updateVisibility();
    }

    @Override
    public void onProductsLoaded(List list) {
        ((RemoveAdsDrawerListItem) target).updateVisibility();
    }

    @Override
    public void onPurchaseFinished(String message, int code, boolean success) {
        ((RemoveAdsDrawerListItem) target).updateVisibility();
    }
}
